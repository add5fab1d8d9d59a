package unnamed;

/**
 * Something measured that its parent places (Compose's Placeable): the size it reports and where
 * it was last placed. Positions pack x in the high 32 bits and y in the low 32 bits.
 */
public abstract class PlacedItem {
    public int width;
    public int height;
    /** The size the child asked for, before the constraints clamped it (packed). */
    public long measuredSize;
    public long measurementConstraints;
    /** The shift that centres a clamped child inside the space it asked for. */
    public long offset;

    /** Sets the measured size and clamps width and height to the constraints. */
    protected void setMeasuredSize(long size) {
        measuredSize = size;
        int measuredWidth = (int) (size >> 32);
        int measuredHeight = (int) size;
        width = Math.max(LongUtil.getMinWidth(measurementConstraints), Math.min(LongUtil.getMaxWidth(measurementConstraints), measuredWidth));
        height = Math.max(LongUtil.getMinHeight(measurementConstraints), Math.min(LongUtil.getMaxHeight(measurementConstraints), measuredHeight));
        int dx = (width - measuredWidth) / 2;
        int dy = (height - measuredHeight) / 2;
        offset = (((long) dx) << 32) | (((long) dy) & 0xFFFFFFFFL);
    }

    protected void setMeasurementConstraints(long constraints) {
        measurementConstraints = constraints;
        setMeasuredSize(measuredSize);
    }

    /** Puts the item at position (parent coordinates) with a z index and an optional layer block. */
    public abstract void place(long position, float zIndex, CallbackConsumer layerBlock);
}
