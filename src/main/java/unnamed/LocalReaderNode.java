/*
 * Implementers only need to supply flush, because draw is an empty default and so the node adds
 * nothing to drawing.
 */
package unnamed;

/**
 * A node that reads composition locals and observes its reads (CompositionLocalConsumerModifierNode
 * with ObserverModifierNode): flush runs when an observed read changed. It draws nothing itself.
 */
public interface LocalReaderNode extends Flusher {
    @Override
    default void draw(DrawContentScope scope) {
    }
}
