/*
 * Two brushes are equal exactly when their packed colour longs are equal, and the hash comes from
 * that same long.
 */
package unnamed;

/** A solid-colour brush (SolidColor); a is the packed colour. */
public final class SolidColor {
    public final long a;

    public SolidColor(long color) {
        this.a = color;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SolidColor o && o.a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
