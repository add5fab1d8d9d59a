/*
 * A base for a measured child. setMeasuredSize mirrors the measured width and height into its own
 * fields, and place or placeAt only stores the position, z-index and layer block. Parent data and
 * alignment lines are not known here, so those getters return null and the unspecified value.
 */
package unnamed;

/**
 * A measured child ready to be placed (Compose's Placeable as measure() returns it): size is its
 * width, the extent the row layouts add up; alignment lines are the renderer's, so none is known.
 */
public abstract class LayoutResult extends MeasuredChild implements PlaceableItem {
    /** AlignmentLine.Unspecified. */
    public static final int UNSPECIFIED_LINE = Integer.MIN_VALUE;

    public int size;
    /** Where the last placeAt put it. */
    public long position;
    public float zIndex;
    public CallbackConsumer layerBlock;

    public long apparentOffset;

    @Override
    protected void setMeasuredSize(long size) {
        // The superclass sets width, height and offset, and the copies below read them, so the
        // super call must come first.
        super.setMeasuredSize(size);
        this.size = width;
        this.f = width;
        this.g = height;
        this.apparentOffset = offset;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /** The parent data its modifiers left (weight, alignment...), or null. */
    public Object getParentData() {
        return null;
    }

    /**
     * An alias that defers to getParentData, so overriding getParentData changes both.
     */
    public Object parentData() {
        return getParentData();
    }

    public int getLine(Object alignmentLine) {
        return UNSPECIFIED_LINE;
    }

    public void placeAt(long position, float zIndex, CallbackConsumer layerBlock) {
        this.position = position;
        this.zIndex = zIndex;
        this.layerBlock = layerBlock;
    }

    @Override
    public void place(long position, float zIndex, CallbackConsumer layerBlock) {
        placeAt(position, zIndex, layerBlock);
    }
}
