/*
 * Adds nothing to CompletionException except taking its cause in the constructor.
 */
package unnamed;

import java.util.concurrent.CompletionException;

/** A failure relayed from one future to another (CompletionException). */
public final class WrappedFailure extends CompletionException {
    public WrappedFailure(Throwable cause) {
        super(cause);
    }
}
