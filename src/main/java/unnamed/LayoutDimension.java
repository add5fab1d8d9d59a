/*
 * Aliases LayoutAxis's two constants as static fields, so they are the very same instances and
 * compare equal by identity.
 */
package unnamed;

/** LayoutAxis under the name some intrinsic helpers use. */
public final class LayoutDimension {
    public static final LayoutAxis Width = LayoutAxis.Width;
    public static final LayoutAxis Height = LayoutAxis.Height;

    private LayoutDimension() {
    }
}
