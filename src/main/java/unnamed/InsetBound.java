/*
 * Converts platform Insets into InsetValues through Insets.of, which returns the shared NONE for
 * all-zero edges.
 */
package unnamed;

/** Insets under the name an animation's bounds use (every InsetsValue is one). */
public interface InsetBound {
    static InsetValues fromPlatform(android.graphics.Insets insets) {
        return Insets.of(insets);
    }
}
