/*
 * Wraps an int type code as a value with equality, hash and string form.
 */
package unnamed;

/**
 * A pointer icon by its Android type (Compose's AndroidPointerIconType): 1000 the arrow, 1002 the
 * hand, 1007 the crosshair, 1008 the text cursor.
 */
public final class PriorityKey {
    public final int type;

    public PriorityKey(int type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        // Two keys are equal exactly when their type codes match.
        return other instanceof PriorityKey && ((PriorityKey) other).type == type;
    }

    @Override
    public int hashCode() {
        return type;
    }

    @Override
    public String toString() {
        // Prints as "AndroidPointerIcon(type=1002)" for type 1002.
        return "AndroidPointerIcon(type=" + type + ")";
    }
}
