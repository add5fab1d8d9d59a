/*
 * Acts as a two-argument callback that logs only when the second argument is a Throwable. The byte
 * kind, fixed at construction, chooses which message is written.
 */
package unnamed;

import android.util.Log;

/**
 * Logs the failure of an MQTT step: kind 11 a Home Assistant publish or subscribe (what, failure),
 * kind 12 the disconnect of a client that connected when it was no longer wanted (result, failure).
 */
public final class ErrorMapper implements Function2 {
    public final byte kind;

    public ErrorMapper(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object subject, Object failure) {
        // A failure that is not a Throwable, including null, means the step succeeded: nothing is
        // logged.
        if (failure instanceof Throwable) {
            Throwable error = (Throwable) failure;
            // Every kind other than 11 takes the disconnect branch, which never reads subject.
            if (kind == 11) {
                MqttManager.log("home assistant failed", subject + ": " + error.getMessage(), Log.INFO);
            } else {
                MqttManager.log("connect cancellation failed", error.getMessage(), Log.INFO);
                // The disconnect failure is also logged at error level with its stack trace,
                // tagged with MqttManager's simple name.
                Log.e(MqttManager.class.getSimpleName(), "Failed to cancel MQTT connection", error);
            }
        }
        return Unit.INSTANCE;
    }
}
