/*
 * A WindowInsetsCompat subclass that adds nothing. Its constructor only hands the given insets to
 * the superclass.
 */
package unnamed;

/** Window insets (WindowInsetsCompat) under the name the insets animation callback (LayoutPolicy) and builders use. */
public class InsetsSnapshot extends WindowInsetsCompat {
    public InsetsSnapshot(WindowInsetsCompat insets) {
        super(insets);
    }
}
