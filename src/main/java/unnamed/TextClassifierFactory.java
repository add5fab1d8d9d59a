/*
 * Creates a text classifier session for the app's package with the TextView widget type. It falls
 * back to the no-op classifier when the system service is missing.
 */
package unnamed;

import android.content.Context;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;

/** Opens the platform text classifier session that the text selection uses. */
public final class TextClassifierFactory {
    private TextClassifierFactory() {
    }

    public static TextClassifier create(Context context, Object source) {
        TextClassificationManager manager = context.getSystemService(TextClassificationManager.class);
        // getSystemService returns null when the service is not available. Returning NO_OP then
        // means callers always get a usable classifier and never null.
        if (manager == null) {
            return TextClassifier.NO_OP;
        }
        TextClassificationContext classificationContext = new TextClassificationContext.Builder(
                context.getPackageName(), TextClassifier.WIDGET_TYPE_TEXTVIEW).build();
        return manager.createTextClassificationSession(classificationContext);
    }
}
