/*
 * Three public mutable fields, all set by the constructor; nothing here reads them, so any holder
 * of the node can rewrite the shift in place.
 */
package unnamed;

/** Modifier.offset(x, y) in dp: places its child shifted, mirrored in RTL when rtlAware. */
public final class OffsetLayoutNode {
    public float offsetX;
    public float offsetY;
    public boolean rtlAware;

    public OffsetLayoutNode(float offsetX, float offsetY, boolean rtlAware) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.rtlAware = rtlAware;
    }
}
