/*
 * Returns the first PageEvent whose name passes StringMatcher.matches with the given name, or
 * whose label equals it ignoring case. When nothing matches, it falls back to ON_PAGE_ERROR.
 */
package unnamed;

public final class PageLookup {
  public static PageEvent findByName(String name) {
    EnumEntryList entries = PageEvent.entries;
    EntryIterator iterator = CollectionsUtil.iterate(entries, entries);
    Object found;
    PageEvent page;
    do {
      if (!iterator.hasNext()) {
        found = null;
        break;
      }
      found = iterator.next();
      page = (PageEvent) found;
    } while (!StringMatcher.matches(page.name(), name, true) && !page.label.equalsIgnoreCase(name));
    PageEvent match = (PageEvent) found;
    if (match == null) {
      return PageEvent.ON_PAGE_ERROR;
    }
    return match;
  }
}
