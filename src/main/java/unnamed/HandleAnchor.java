/*
 * The ordinals 0, 1 and 2 follow the declaration order.
 */
package unnamed;

/** Where a handle's drawing is anchored relative to its position (SelectionHandleAnchor). */
public enum HandleAnchor {
    Left,
    Middle,
    Right
}
