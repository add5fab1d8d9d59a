/*
 * A visitor over a modifier-node chain; its result reports success.
 */
package unnamed;

/** Visits a chain of modifier nodes; true when the visit found what it looked for. */
public interface NodeVisitor {
    boolean updateNodeChain(ChainNode node);
}
