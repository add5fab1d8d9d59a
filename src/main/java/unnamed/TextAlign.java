/*
 * A TextAlignValue subtype; it takes its equality and hashing from the int value.
 */
package unnamed;

/** A text alignment (TextAlign). */
public final class TextAlign extends TextAlignValue {
    public TextAlign(int value) {
        super(value);
    }
}
