/*
 * A click handler that launches whatever intent a text classification carries, as an Action that
 * returns Unit.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.textclassifier.TextClassification;

/** Opens a classification's intent (for example dialling a recognised number). */
public final class ClassificationClick implements Action {
    public final Context context;
    public final TextClassification classification;

    public ClassificationClick(Context context, TextClassification classification) {
        this.context = context;
        this.classification = classification;
    }

    @Override
    public Object invoke() {
        Intent intent = classification.getIntent();
        // A classification without an intent does nothing, so the click is ignored.
        if (intent != null) {
            // The intent is copied before NEW_TASK is added, so the classification's own intent is
            // left unmodified; the flag is needed because the context need not be an activity.
            context.startActivity(new Intent(intent).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
        return Unit.INSTANCE;
    }
}
