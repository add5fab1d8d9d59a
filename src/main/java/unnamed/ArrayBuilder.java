/*
 * Declares what a primitive array builder offers. A subclass must override at least one of size
 * and getSize, and one of build and snapshot, because the defaults only call each other.
 */
package unnamed;

/** Builds a primitive array element by element while it is decoded (kotlinx's PrimitiveArrayBuilder). */
public abstract class ArrayBuilder {
    public abstract void ensureCapacity(int capacity);

    // The count of elements so far; builders name it size or getSize, each answers through the other.
    public int size() {
        return getSize();
    }

    public int getSize() {
        return size();
    }

    // The finished array; builders name it build or snapshot, each answers through the other.
    public Object build() {
        return snapshot();
    }

    public Object snapshot() {
        return build();
    }

    /** Room for one more element. */
    public static void ensureCapacity(ArrayBuilder builder) {
        // Asks for the current count plus one, so a builder holding 4 elements is asked for
        // capacity 5.
        builder.ensureCapacity(builder.size() + 1);
    }
}
