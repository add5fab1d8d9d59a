/*
 * Immutable description of one subscription; optionsByte packs its options into one int.
 */
package unnamed;

/** One topic filter of a SUBSCRIBE with its MQTT 5 subscription options. */
public final class Subscription {
    public final EncodedString topicFilter;
    public final QosLevel qos;
    public final boolean noLocal;
    /** 0 send retained messages, 1 only for a new subscription, 2 never. */
    public final int retainHandling;
    public final boolean retainAsPublished;

    public Subscription(EncodedString topicFilter, QosLevel qos, boolean noLocal, int retainHandling, boolean retainAsPublished) {
        this.topicFilter = topicFilter;
        this.qos = qos;
        this.noLocal = noLocal;
        this.retainHandling = retainHandling;
        this.retainAsPublished = retainAsPublished;
    }

    /** The options byte: QoS in bits 0-1, no local 2, retain as published 3, retain handling 4-5. */
    public int optionsByte() {
        int options = qos.code;
        if (noLocal) {
            options |= 4;
        }
        if (retainAsPublished) {
            options |= 8;
        }
        // retainHandling is not range-checked, so only 0 to 2 stay within bits 4-5. For example,
        // QoS code 1 with no local set and retain handling 2 gives 1 | 4 | 32 = 37.
        return options | retainHandling << 4;
    }
}
