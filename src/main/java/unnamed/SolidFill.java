/*
 * Equality compares only the colour long, and hashCode uses Long.hashCode of the same long, so
 * equal brushes hash alike in maps and sets.
 */
package unnamed;

/** A brush of one colour (Compose's SolidColor); color is the packed colour long. */
public final class SolidFill {
    public final long color;

    public SolidFill(long color) {
        this.color = color;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SolidFill && ((SolidFill) other).color == color;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(color);
    }
}
