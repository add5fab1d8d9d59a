/*
 * Constant aliases re-exporting LayoutAxis.Width and Height; the private constructor keeps the
 * class from being instantiated.
 */
package unnamed;

/** LayoutAxis under the name some intrinsic helpers use. */
public final class SizeDimension {
    public static final LayoutAxis Width = LayoutAxis.Width;
    public static final LayoutAxis Height = LayoutAxis.Height;

    private SizeDimension() {
    }
}
