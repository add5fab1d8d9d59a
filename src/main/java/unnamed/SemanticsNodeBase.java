/*
 * An abstract base whose one duty is reporting window bounds through h().
 */
package unnamed;

/** The semantics node (SemanticsTreeNode is its subclass): h() is its bounds in the window. */
public abstract class SemanticsNodeBase {
    public abstract GeometryRect h();
}
