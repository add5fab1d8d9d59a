package unnamed;

/** A focus target (FocusTargetNode): focused is true while it holds the focus. */
public class FocusTarget {
    public boolean focused;
}
