/*
 * Resolves a lock-screen visibility from text by checking each entry's name and label. It returns
 * the first entry that matches and falls back to HIDDEN_WHEN_LOCKED.
 */
package unnamed;

public final class LockScreenVisibilityLookup {

    public static LockScreenVisibility fromName(String str) {
        EnumEntryList entries = LockScreenVisibility.entries;
        EntryIterator iterator = Iterators.of(entries, entries);
        while (iterator.hasNext()) {
            LockScreenVisibility visibility = (LockScreenVisibility) iterator.next();
            // The label is compared ignoring case, and the enum name goes through equalsText with
            // its flag set to true.
            if (StringUtils.equalsText(visibility.name(), str, true) || visibility.label.equalsIgnoreCase(str)) {
                return visibility;
            }
        }
        // Text that matches no entry yields this default instead of null or an exception.
        return LockScreenVisibility.HIDDEN_WHEN_LOCKED;
    }
}
