/*
 * Supplies the menu item's label text when invoked in composition, ignoring both composer
 * arguments.
 */
package unnamed;

import android.view.textclassifier.TextClassification;

/** A classification item's label (the classification's own label). */
public final class ClassificationLabel implements Function2 {
    public final TextClassification classification;

    public ClassificationLabel(TextClassification classification) {
        this.classification = classification;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        CharSequence label = classification.getLabel();
        // A missing label becomes an empty string, so callers never receive null.
        return label == null ? "" : label.toString();
    }
}
