package unnamed;

/** A solid-colour brush (SolidColor); a is the packed colour. */
public final class d74 {
    public final long a;

    public d74(long color) {
        this.a = color;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof d74 o && o.a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
