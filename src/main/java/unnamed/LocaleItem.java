/*
 * Equality and hashing both defer to the wrapped locale, so two items over equal locales work
 * interchangeably as map keys.
 */
package unnamed;

/** Compose's text Locale: a wrapper of the platform locale (locale). */
public final class LocaleItem {
    public final java.util.Locale locale;

    public LocaleItem(java.util.Locale locale) {
        this.locale = locale;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LocaleItem item && item.locale.equals(locale);
    }

    @Override
    public int hashCode() {
        return locale.hashCode();
    }

    @Override
    public String toString() {
        // Prints the BCP 47 tag, such as en-US, rather than Locale's underscore form en_US.
        return locale.toLanguageTag();
    }
}
