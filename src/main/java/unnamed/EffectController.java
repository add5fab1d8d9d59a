/*
 * Wraps a stop action so that it runs at most once. The handle checks and clears the shared status
 * flag before calling the action, and EffectLambda kind 2 reads the same flag.
 */
package unnamed;

/**
 * A running effect that a Back press, or leaving the composition, stops (StopHandler): status
 * says whether it still runs, handle stops it once.
 */
public final class EffectController {
    public final Status status = new Status();
    public final Handle handle;

    public EffectController(Runnable stopAction) {
        this.handle = () -> {
            if (status.isActive) {
                status.isActive = false;
                stopAction.run();
            }
        };
    }

    /** Whether the effect runs. */
    public static final class Status {
        /**
         * Starts true. The handle is the only code here that sets it false.
         */
        public volatile boolean isActive = true;
    }

    /** Stops the effect. */
    public interface Handle {
        void stop();
    }
}
