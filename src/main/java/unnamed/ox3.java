package unnamed;

/** The semantics node under its short name (SemanticsTreeNode is its subclass): h() is its bounds in the window. */
public abstract class ox3 {
    public abstract GeometryRect h();
}
