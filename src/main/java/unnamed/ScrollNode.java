package unnamed;

/** A scrollable's modifier node; contentInView keeps the focused child visible. */
public class ScrollNode {
    public final ContentInViewNode contentInView = new ContentInViewNode();
}
