/*
 * A single query that reports whether the node is attached.
 */
package unnamed;

/** A node of the layout tree as pointer input and child lookups refer to it. */
public interface LayoutNodeRef {
    boolean isAttached();
}
