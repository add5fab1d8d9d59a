/*
 * Two keys are equal only when the other object is a TypedKey and Identifier's equals agrees;
 * hashCode multiplies the inherited hash by 961, so equal keys keep equal hashes.
 */
package unnamed;

public final class TypedKey extends Identifier {
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || !(other instanceof TypedKey)) return false;
        return super.equals(other);

    }

    @Override
    public final int hashCode() {
        return super.hashCode() * 961;
    }

    @Override
    public final String toString() {
        return super.toString();
    }

    public TypedKey(Config config) {
        super(config);
    }
}
