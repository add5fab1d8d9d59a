/*
 * The same aliases as LayoutDir; both names refer to the very same Direction instances.
 */
package unnamed;

/** A name of the layout direction (see Direction); its constants are Direction's. */
public interface LayoutDirection {
    Direction Ltr = Direction.Ltr;
    Direction Rtl = Direction.Rtl;
}
