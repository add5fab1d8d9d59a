/*
 * Resolves a policy from text by scanning FilterPolicy.entries in order and returning the first
 * whose name, displayName ignoring case, or id as text matches; if none match, the result falls
 * back to NEVER_ALLOW.
 */
package unnamed;

public final class FilterPolicyLookup {

	public static FilterPolicy findByName(String name) {
		EntryList entries = FilterPolicy.entries;
		EntryIterator iterator = CollectionsUtil.iteratorOf(entries, entries);
		Object found;
		FilterPolicy entry;
		do {
			if (!iterator.hasNext()) {
				found = null;
				break;
			}
			found = iterator.next();
			entry = (FilterPolicy) found;
		} while (!StringUtils.equals(entry.name(), name, true) && !entry.displayName.equalsIgnoreCase(name) && !Equality.areEqual(String.valueOf(entry.id), name));
		FilterPolicy policy = (FilterPolicy) found;
		if (policy == null) {
			return FilterPolicy.NEVER_ALLOW;
		}
		return policy;
	}
}
