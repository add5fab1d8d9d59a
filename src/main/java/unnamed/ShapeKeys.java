/*
 * Has one constant, NODE_SHAPE, which ShapeTokens.resolve takes as its key.
 */
package unnamed;

/** Which theme shape a component takes. */
public enum ShapeKeys {
    NODE_SHAPE
}
