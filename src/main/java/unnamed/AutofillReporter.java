/*
 * The sink keeps reported nodes in a LinkedHashMap keyed by semantics id, so iteration follows
 * first-report order; a repeated id replaces the node but keeps its first position.
 */
package unnamed;

/** Collects the autofill nodes filled for a ComposeView's semantics, by semantics id. */
public final class AutofillReporter {
    public final Sink sink = new Sink();

    public static final class Sink {
        public final java.util.Map<Integer, AutofillNode> nodes = new java.util.LinkedHashMap<>();

        public void report(int semanticsId, AutofillNode node) {
            nodes.put(semanticsId, node);
        }
    }
}
