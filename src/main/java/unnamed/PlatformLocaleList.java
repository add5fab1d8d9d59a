/*
 * Passes the array straight to the platform constructor; callers must run on API 24 or later.
 */
package unnamed;

/** Makes the platform LocaleList (API 24) of an array of locales. */
public final class PlatformLocaleList {
    private PlatformLocaleList() {
    }

    public static android.os.LocaleList toLocaleList(java.util.Locale[] locales) {
        return new android.os.LocaleList(locales);
    }
}
