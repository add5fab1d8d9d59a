/*
 * Exposes the top-start alignment constant from LayoutConstants under a shorter holder name.
 */
package unnamed;

/** Box's default content alignment (Alignment.TopStart) under the name the dialog bodies use. */
public final class BoxAlignments {
    public static final BiasAlign2D DEFAULT = LayoutConstants.TOP_START;

    private BoxAlignments() {
    }
}
