/*
 * Lets a producer hand a finished value to whoever is waiting for it, with a boolean outcome from
 * complete.
 */
package unnamed;

/** Receives a result once it is ready (a CompletableDeferred's complete). */
public interface ResultSink {
    boolean complete(Object value);
}
