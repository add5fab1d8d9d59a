/*
 * An immutable holder of a single name string; instances compare by identity, because equals is
 * not overridden.
 */
package unnamed;

/** A named layout constant that a composable reads; the dialog body reads PRIMARY and uses nothing of it. */
public final class LayoutConstant {
    public final String name;

    public LayoutConstant(String name) {
        this.name = name;
    }
}
