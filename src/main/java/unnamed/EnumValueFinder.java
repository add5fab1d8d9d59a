/*
 * Scans OptionType.entries in order and returns the first entry whose name StringUtils.equals
 * accepts against s with its flag set to true. Returns null when the iterator runs out.
 */
package unnamed;

public final class EnumValueFinder {
    public static OptionType findByName(final String s) {
        final EnumEntryList entries = OptionType.entries;
        final EntryIterator iterator = CollectionsUtil.iterator(entries, entries);
        while (true) {
            Object o;
            if (iterator.hasNext()) {
                o = iterator.next();
                if (!StringUtils.equals(((OptionType)o).name(), s, true)) {
                    continue;
                }
            }
            else {
                o = null;
            }
            return (OptionType)o;
        }
    }
}
