/*
 * Reports whether a modifier node is attached to a layout node.
 */
package unnamed;

/** Tells whether a modifier node is attached to a layout node. */
public interface AttachedCheck {
    boolean isAttached();
}
