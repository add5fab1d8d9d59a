/*
 * Holds one mutable transform that callers replace directly.
 */
package unnamed;

/** What owns a draw transform: it keeps the transform in effect. */
public final class TransformOwner {
    public DrawTransform transform;
}
