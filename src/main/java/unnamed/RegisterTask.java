/*
 * Runnable that defers channel registration: run calls register0 on the stored channel internals
 * with the stored promise.
 */
package unnamed;

public final class RegisterTask implements Runnable {
        final ChannelInternals outer;
        final OperationPromise promise;

        public RegisterTask(ChannelInternals outer, OperationPromise promise) {
            this.outer = outer;
            this.promise = promise;
        }

        @Override
        public void run() {
            this.outer.register0(this.promise);
        }
    }
