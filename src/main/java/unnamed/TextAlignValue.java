/*
 * Boxes an alignment int with value-based equality, and the int serves as its hash.
 */
package unnamed;

/** A text alignment (TextAlign: 1 left, 2 right, 3 center, 4 justify, 5 start, 6 end) boxed. */
public class TextAlignValue implements DecorationSpec {
    public final int value;

    public TextAlignValue(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        // Any TextAlignValue subclass holding the same int is equal, so new TextAlign(3) equals
        // TextAlignment.center.
        return other instanceof TextAlignValue t && value == t.value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
