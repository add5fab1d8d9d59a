/*
 * Every implementation must supply index access, size, emptiness, the comma-joined tags and the
 * backing platform list object.
 */
package unnamed;

/** The locale list behind a LocaleListCompat: the platform LocaleList from API 24, else a plain array. */
public interface LocaleListImpl {
    java.util.Locale get(int index);

    Object getLocaleList();

    String getLanguageTags();

    boolean isEmpty();

    int size();
}
