/*
 * Immutable pair of an item's height in whole units and its Y offset.
 */
package unnamed;

/** One item's measured height and its Y offset within its parent. */
public final class ItemMeasurement {
    public final int height;
    public final float offsetY;

    public ItemMeasurement(int height, float offsetY) {
        this.height = height;
        this.offsetY = offsetY;
    }
}
