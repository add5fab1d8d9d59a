/*
 * Single-method completion hook: f takes the value to complete with and returns a boolean.
 */
package unnamed;

/** A future (CompletableFuture); PendingResult is the class. f completes it. */
public interface CompletableResult {
    boolean f(Object value);
}
