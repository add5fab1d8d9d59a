/*
 * Base for measured items. setMeasuredSize stores a packed size and unpacks it into width and
 * height, and subclasses do the placing at a packed position.
 */
package unnamed;

/**
 * Something measured that its parent places (Compose's Placeable): the size it reports and where
 * it was last placed. Sizes and positions pack x (width) in the high 32 bits, y (height) low.
 * Constraint clamping is the stand-in renderer's: the measured size is the size.
 */
public abstract class PlacedItem {
    public int width;
    public int height;
    public long measuredSize;
    /** The shift that centres a clamped child inside the space it asked for (none here). */
    public long offset;

    protected void setMeasuredSize(long size) {
        measuredSize = size;
        // Example: a size of (120L << 32) | 48 gives width 120 and height 48; the int cast keeps
        // the low 32 bits.
        width = (int) (size >> 32);
        height = (int) size;
    }

    /** Puts the item at position (parent coordinates) with a z index and an optional layer block. */
    public abstract void place(long position, float zIndex, CallbackConsumer layerBlock);
}
