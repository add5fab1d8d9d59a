/*
 * Abstract ChainTail whose subclasses must return the following link from next().
 */
package unnamed;

public abstract class ChainNode extends ChainTail {
    public abstract ChainLink next();
}
