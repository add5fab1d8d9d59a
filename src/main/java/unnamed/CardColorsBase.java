/*
 * Holds a card's four packed colour values as final fields with value equality, so two holders
 * built from the same colours compare and hash equal.
 */
package unnamed;

/** A card's colours (CardColors): container a, content b, disabled container c, disabled content d. */
public class CardColorsBase {
    public final long a;
    public final long b;
    public final long c;
    public final long d;

    public CardColorsBase(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor) {
        this.a = containerColor;
        this.b = contentColor;
        this.c = disabledContainerColor;
        this.d = disabledContentColor;
    }

    @Override
    public boolean equals(Object other) {
        // Equality accepts any CardColorsBase, so a CardColors and a plain base holding the same
        // four values are equal.
        return other instanceof CardColorsBase o && o.a == a && o.b == b && o.c == c && o.d == d;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(a, b, c, d);
    }
}
