/*
 * Copies the given insets through the superclass and exposes the inherited impl as factory, read
 * once when constructed.
 */
package unnamed;

/** Window insets a panel builder starts from; its impl answers the fallback slot per type. */
public class PanelRoot extends WindowInsetsCompat {
    public final InsetsImplBase factory;

    public PanelRoot(WindowInsetsCompat source) {
        super(source);
        this.factory = impl;
    }
}
