/*
 * Holds only the topic string on which the availability is announced, fixed at construction.
 */
package unnamed;

/** Where a connected kiosk announces its availability (retained "online"/"offline"). */
public final class AvailabilityState {
    public final String topic;

    public AvailabilityState(String topic) {
        this.topic = topic;
    }
}
