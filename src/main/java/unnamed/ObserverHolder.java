/*
 * Carries the single observer that a connection attempt reports to, so retries go on reporting to
 * the same observer.
 */
package unnamed;

/** A connect attempt's flow (HiveMQ's MqttConnAckFlow): the observer told of its outcome. */
public final class ObserverHolder {
    public final SingleObserver observer;

    /** The flow of the next attempt, for the same observer. */
    public ObserverHolder(ObserverHolder previous) {
        // previous must be non-null; the new flow shares its observer and copies nothing else.
        this.observer = previous.observer;
    }
}
