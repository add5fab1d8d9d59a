/*
 * Subclasses pass the packed selection once, and getB returns it unchanged, which is how
 * TextFieldValue exposes the range.
 */
package unnamed;

/** A text field's value under the name the focused-rect code reads: PageState is the class. */
public abstract class FieldValue implements TextFieldValue {
    /** Packed selection range (start high 32 bits, end low 32), kept within the text. */
    public final long selection;

    protected FieldValue(long selection) {
        this.selection = selection;
    }

    @Override
    public long getB() {
        return selection;
    }
}
