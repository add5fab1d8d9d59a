/*
 * Contract for an x offset from content and space widths; the default overload turns a layout
 * direction into the rtl flag.
 */
package unnamed;

/** A name of the horizontal alignment (Alignment.Horizontal; see HorizontalAlign). */
public interface HorizontalAlignment {
    /** The x offset of content of width size in space. */
    int align(int size, int space, boolean rtl);

    default int align(int size, int space, Direction layoutDirection) {
        return align(size, space, layoutDirection == Direction.Rtl);
    }
}
