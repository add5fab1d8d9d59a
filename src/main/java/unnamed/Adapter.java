/*
 * A single callback through which a layout owner applies a node's matrix values.
 */
package unnamed;

/** A layout owner as MultiActionLambda2's transform case uses it: maps a node's matrix to the screen. */
public interface Adapter {
    void applyTransform(PlacedNode node, float[] values);
}
