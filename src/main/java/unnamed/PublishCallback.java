/*
 * Carries up to three captured objects and a kind byte. When a publish succeeds or fails, it
 * either continues kind 22's discovery chain or runs kind 12's stored Runnable.
 */
package unnamed;

/**
 * Hears of the outcome of one MQTT publish, by kind: 22 hands a Home Assistant discovery config
 * that is out to LambdaContinuation 22 (stored, then availability and state follow); 12 runs the
 * next step of a stop request whether or not the publish succeeded.
 */
public class PublishCallback {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /** Kind 22: the session, the config it published, and the discovery topics. */
    public PublishCallback(MessagePublisher publisher, Object attributes, HaDiscoveryTopics topics, byte kind) {
        // The kind passed must match this constructor, because onSuccess and onError choose their
        // branch from kind alone and any kind other than 22 casts first to Runnable.
        this.kind = kind;
        this.first = publisher;
        this.second = attributes;
        this.third = topics;
    }

    /** Kind 12: the step to run after the publish. */
    public PublishCallback(Runnable next, byte kind) {
        this.kind = kind;
        this.first = next;
        this.second = null;
        this.third = null;
    }

    public void onSuccess() {
        if (kind == 22) {
            // Builds a fresh LambdaContinuation from the three captured objects and emits TRUE to
            // start its next step.
            new LambdaContinuation(first, second, third, (byte) 22).emit(Boolean.TRUE);
        } else {
            ((Runnable) first).run();
        }
    }

    public void onError(Throwable error) {
        if (kind == 22) {
            // A failed publish is only logged here, so the kind 22 chain goes no further;
            // String.valueOf turns a null message into the text null.
            MqttManager.log("publish failed", String.valueOf(error.getMessage()), android.util.Log.INFO);
        } else {
            ((Runnable) first).run();
        }
    }
}
