/*
 * Reads and replaces the app's locale list through an Android LocaleManager received as a plain
 * Object; both methods cast it, so any other object throws ClassCastException.
 */
package unnamed;

import android.app.LocaleManager;
import android.os.LocaleList;

public abstract class AppLocalesHelper {

    public static LocaleList getAppLocales(Object manager) {
        return ((LocaleManager) manager).getApplicationLocales();
    }

    public static void setAppLocales(Object manager, LocaleList localeList) {
        ((LocaleManager) manager).setApplicationLocales(localeList);
    }

}
