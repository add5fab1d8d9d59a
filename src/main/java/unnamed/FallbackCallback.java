/*
 * Adds no behaviour; the constructor passes the alignment value to TextAlignValue unchanged.
 */
package unnamed;

/** A text alignment (TextAlign, 3 is center) under the name the label rows build it by. */
public class FallbackCallback extends TextAlignValue {
    public FallbackCallback(int value) {
        super(value);
    }
}
