/*
 * toScripts adds nothing over ICU: each call returns whatever DecimalFormatSymbols.getInstance
 * gives for that locale.
 */
package unnamed;

import android.icu.text.DecimalFormatSymbols;

import java.util.Locale;

/** The locale's number symbols (DecimalFormatSymbols.getInstance). */
public final class LocaleHelper {
    private LocaleHelper() {
    }

    public static DecimalFormatSymbols toScripts(Locale locale) {
        return DecimalFormatSymbols.getInstance(locale);
    }
}
