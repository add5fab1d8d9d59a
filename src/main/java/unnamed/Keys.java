/*
 * An abstract base whose subclasses implement align; alignTo only forwards to it, passing its
 * Direction where a LayoutDir is expected. The static helpers have nothing to do with alignment:
 * null and index checks that throw with the offending values in the message, plus small factories
 * and a forwarder to Borders.border.
 */
package unnamed;

/**
 * A cross-axis alignment of a Row or Column child (CrossAxisAlignment): where an item of a size
 * goes across the line. Its statics are the argument and index checks of the immutable lists
 * (Kotlin's AbstractList companion checks).
 */
public abstract class Keys {
    protected Keys() {
    }

    /** The offset of an item of size within the cross-axis space, for the layout direction. */
    public abstract int align(int size, LayoutDir direction);

    /** align under the name the row placement calls. */
    public int alignTo(int size, Direction direction) {
        return align(size, direction);
    }

    /** Throws a NullPointerException naming what was null. */
    public static void requireNonNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
    }

    /**
     * The same null check under a second name.
     */
    public static void checkNotNull(Object value, String name) {
        requireNonNull(value, name);
    }

    public static void checkElementIndex(int index, int size) {
        // The valid range is 0 to size - 1; for example, size 3 accepts 0..2 and rejects 3.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    public static void checkPositionIndex(int index, int size) {
        // Unlike an element index, size itself is allowed, so size 3 accepts 0..3.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    public static void checkRangeIndexes(int fromIndex, int toIndex, int size) {
        // Bounds are checked before order. A fromIndex above size is not tested here; with toIndex
        // ≤ size it fails the order check instead, so (4, 2, 3) gives IllegalArgumentException. An
        // empty range such as (2, 2, 3) passes.
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
    }

    /** The content type of one autofill hint (ContentType(hint)). */
    public static AutofillType contentType(String hint) {
        return new AutofillType(hint);
    }

    /** A drop event's position in the root (packed floats). */
    public static long positionOf(DropEvent event) {
        return event.position;
    }

    /** Density(1f): the density an unmeasured lazy list's empty result carries. */
    public static CallbackRequest density() {
        // DensityImpl gets 1.0f for both of its arguments.
        return new DensityImpl(1.0f, 1.0f);
    }

    /** Modifier.border (see Borders). */
    public static ComposeModifier border(ComposeModifier modifier, float width, long color, Object shape) {
        return Borders.border(modifier, width, color, shape);
    }
}
