/*
 * Runnable that finishes the owner's encoding with the given promise and reports an IOException as
 * a failure of that promise.
 */
package unnamed;

import java.io.IOException;

public final class FinishEncodingTask implements Runnable {
    final StreamEncoder owner;
    final OperationPromise promise;

    public FinishEncodingTask(StreamEncoder owner, OperationPromise promise) {
        this.owner = owner;
        this.promise = promise;
    }

    @Override
    public void run() {
        try {
            // finish() does not declare IOException; this keeps the handler below compilable
            if (false) {
                throw (IOException) null;
            }
            owner.finish(promise);
        } catch (IOException e) {
            // The failure goes to the promise, wrapped in IllegalStateException, and run() then
            // returns normally.
            promise.setFailure(new IllegalStateException("Failed to finish encoding", e));
        }
    }
}
