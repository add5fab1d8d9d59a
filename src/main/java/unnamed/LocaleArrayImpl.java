/*
 * A private copy of the array backs every query. Size, emptiness, equality and hashing all follow
 * the array's contents element by element, and there is no platform list to return.
 */
package unnamed;

/** A LocaleListImpl over a plain array of locales, for releases before API 24; it has no platform list. */
public final class LocaleArrayImpl implements LocaleListImpl {
    private final java.util.Locale[] locales;

    public LocaleArrayImpl(java.util.Locale[] locales) {
        // The array is cloned so that later writes to the caller's array do not reach this list.
        this.locales = locales.clone();
    }

    @Override
    public java.util.Locale get(int index) {
        // An out-of-range index, including a negative one, gives null instead of throwing.
        return index >= 0 && index < locales.length ? locales[index] : null;
    }

    @Override
    public Object getLocaleList() {
        return null;
    }

    @Override
    public String getLanguageTags() {
        StringBuilder tags = new StringBuilder();
        // Joins the tags with commas and no spaces, so en-US and fr give "en-US,fr". An empty
        // array gives an empty string.
        for (int i = 0; i < locales.length; i++) {
            if (i > 0) {
                tags.append(',');
            }
            tags.append(locales[i].toLanguageTag());
        }
        return tags.toString();
    }

    @Override
    public boolean isEmpty() {
        return locales.length == 0;
    }

    @Override
    public int size() {
        return locales.length;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LocaleArrayImpl && java.util.Arrays.equals(locales, ((LocaleArrayImpl) other).locales);
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(locales);
    }

    @Override
    public String toString() {
        return java.util.Arrays.toString(locales);
    }
}
