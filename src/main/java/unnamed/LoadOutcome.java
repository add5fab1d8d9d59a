/*
 * Carries the result of one content-blocking load: the generation it belongs to, and the failure,
 * or null when it succeeded.
 */
package unnamed;

/** How a content-blocking load ended: its generation and the error, or null on success. */
public final class LoadOutcome {
    public final long generation;
    public final Throwable error;

    public LoadOutcome(long generation, Throwable error) {
        this.generation = generation;
        this.error = error;
    }
}
