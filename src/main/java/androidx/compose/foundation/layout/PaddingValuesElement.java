/*
 * Keeps a padding-values object whole instead of splitting it into sides, so equality rests on
 * that object's own equals.
 */
package androidx.compose.foundation.layout;

/** padding(PaddingValues): the padding values object, kept for the renderer. */
public final class PaddingValuesElement extends DataElement {
    public final Object paddingValues;

    public PaddingValuesElement(Object paddingValues) {
        this.paddingValues = paddingValues;
    }

    @Override
    protected Object[] data() {
        return new Object[] {paddingValues};
    }
}
