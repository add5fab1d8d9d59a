/*
 * Reads the text entry of a view's translation response.
 */
package unnamed;

import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationResponse;

/** ViewTranslationResponse's text value (API 31). */
public final class TranslationCompat {
    private TranslationCompat() {
    }

    public static TranslationResponseValue getTextValue(ViewTranslationResponse response) {
        // Looks up the value under the platform's text key, "android:text".
        return response.getValue("android:text");
    }
}
