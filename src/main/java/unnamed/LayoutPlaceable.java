/*
 * Keeps the measured child and, when invoked, places it at offset zero with z-index 0 and no layer
 * block, ignoring the scope it is given.
 */
package unnamed;

/** The placement block of a layout with one child: places the measured child at the origin. */
public final class LayoutPlaceable implements CallbackConsumer {
    public final LayoutResult placeable;
    public LayoutPlaceable(LayoutResult placeable, byte kind) {
        // kind names the layout the block belongs to; each places its child the same way.
        this.placeable = placeable;
    }

    @Override
    public Object invoke(Object scope) {
        // 0L packs x = 0 and y = 0 into one long.
        placeable.place(0L, 0f, null);
        return Unit.INSTANCE;
    }
}
