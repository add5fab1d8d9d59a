/*
 * create passes the array straight to the platform LocaleList constructor, which exists from API
 * 24. prepare does nothing, so calling it changes nothing.
 */
package unnamed;

import android.os.LocaleList;
import java.util.Locale;

/** Builds the platform's LocaleList for a request from locales. */
public final class LocaleListBuilder {
    private LocaleListBuilder() {
    }

    public static LocaleList create(Locale[] locales) {
        return new LocaleList(locales);
    }

    /** The compiled code touches LocaleList's companion before reading the current locales; nothing needs preparing here. */
    public static void prepare() {
    }
}
