/*
 * An immutable value that pairs a text, a packed selection and the TextClassification made for it.
 * Equality covers all three fields, with the selection compared through
 * OffsetConstants.selectionEquals rather than ==. toString renders the selection through
 * formatSelection.
 */
package unnamed;

import android.view.textclassifier.TextClassification;

public final class TextClassificationResult
{
    public final CharSequence text;
    public final long selection;
    public final TextClassification classification;
    
    public TextClassificationResult(final CharSequence text, final long selection, final TextClassification classification) {
        this.text = text;
        this.selection = selection;
        this.classification = classification;
    }
    
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TextClassificationResult)) {
            return false;
        }
        final TextClassificationResult textClassificationResult = (TextClassificationResult)o;
        // objectEquals is used here, so two null texts count as equal.
        if (!Equality.objectEquals(this.text, textClassificationResult.text)) {
            return false;
        }
        if (!OffsetConstants.selectionEquals(this.selection, textClassificationResult.selection)) {
            return false;
        }
        if (!Equality.objectEquals(this.classification, textClassificationResult.classification)) {
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // The selection is mixed into the text hash before the classification hash is added.
        // Because text and classification are dereferenced directly, a null in either throws
        // NullPointerException here, while equals accepts nulls.
        return StyleMerger.mix(this.text.hashCode() * 31, 31, this.selection) + this.classification.hashCode();
    }
    
    @Override
    public final String toString() {
        return "TextClassificationResult(text=" + this.text + ", selection=" + OffsetConstants.formatSelection(this.selection) + ", textClassification=" + this.classification + ")";
    }
}
