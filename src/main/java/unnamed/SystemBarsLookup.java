/*
 * Maps a string to a SystemBarType by matching either the enum name or the type's key, ignoring
 * case.
 */
package unnamed;

public final class SystemBarsLookup {
   // Falls back to SYSTEM_BARS when no type matches by name or key.
   public static SystemBarType fromName(String name) {
      EnumEntryList entries = SystemBarType.ENTRIES;
      EntriesIterator iterator = CollectionsUtil.iteratorOf(entries, entries);
      Object found;
      SystemBarType candidate;
      do {
         if (!iterator.hasNext()) {
            found = null;
            break;
         }

         // Entries are scanned in order and the scan stops at the first match, so an earlier entry
         // wins when a string fits several.
         found = iterator.next();
         candidate = (SystemBarType)found;
      } while (!StringUtils.equals(candidate.name(), name, true) && !candidate.key.equalsIgnoreCase(name));

      SystemBarType match = (SystemBarType)found;
      if (match == null) {
         return SystemBarType.SYSTEM_BARS;
      }

      return match;
   }
}
