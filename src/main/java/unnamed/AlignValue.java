/*
 * Public subclass that passes its int straight to TextAlignValue's constructor.
 */
package unnamed;

/** A name of the text alignment (see TextAlignValue). */
public final class AlignValue extends TextAlignValue {
    public AlignValue(int value) {
        super(value);
    }
}
