/*
 * Wraps one packed colour in an immutable field; there is no equals, so comparison is by identity.
 */
package unnamed;

/** A solid-colour brush (Compose's SolidColor); color is the packed colour. */
public final class BrushValue {
    public final long color;

    public BrushValue(long color) {
        this.color = color;
    }
}
