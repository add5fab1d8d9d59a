/*
 * Immutable value of the eight limits a server grants. equals, hashCode and toString all cover the
 * same eight fields, so instances with equal limits are interchangeable in comparisons and as map
 * keys.
 */
package unnamed;

/** The limits a server sets in its CONNACK; DEFAULT holds the protocol's defaults. */
public final class ConnAckRestrictions {
    /**
     * DEFAULT allows EXACTLY_ONCE, the highest QoS, and every optional feature, with a topic-alias
     * maximum of 0, which in MQTT means no topic aliases may be used.
     */
    public static final ConnAckRestrictions DEFAULT =
            new ConnAckRestrictions(65535, 268435460, 0, QosLevel.EXACTLY_ONCE, true, true, true, true);

    public final int receiveMaximum;
    public final int maximumPacketSize;
    public final int topicAliasMaximum;
    public final QosLevel maximumQos;
    public final boolean retainAvailable;
    public final boolean wildcardSubscriptionAvailable;
    public final boolean sharedSubscriptionAvailable;
    public final boolean subscriptionIdentifiersAvailable;

    public ConnAckRestrictions(int receiveMaximum, int maximumPacketSize, int topicAliasMaximum, QosLevel maximumQos,
            boolean retainAvailable, boolean wildcardSubscriptionAvailable, boolean sharedSubscriptionAvailable,
            boolean subscriptionIdentifiersAvailable) {
        this.receiveMaximum = receiveMaximum;
        this.maximumPacketSize = maximumPacketSize;
        this.topicAliasMaximum = topicAliasMaximum;
        this.maximumQos = maximumQos;
        this.retainAvailable = retainAvailable;
        this.wildcardSubscriptionAvailable = wildcardSubscriptionAvailable;
        this.sharedSubscriptionAvailable = sharedSubscriptionAvailable;
        this.subscriptionIdentifiersAvailable = subscriptionIdentifiersAvailable;
    }

    @Override
    public boolean equals(Object other) {
        // instanceof is false for null, so null gives false; the class is final, so no subclass
        // can break symmetry.
        if (!(other instanceof ConnAckRestrictions)) {
            return false;
        }
        ConnAckRestrictions that = (ConnAckRestrictions) other;
        // Every field must match; for example, DEFAULT and a copy with retainAvailable false are
        // unequal.
        return receiveMaximum == that.receiveMaximum && maximumPacketSize == that.maximumPacketSize
                && topicAliasMaximum == that.topicAliasMaximum && maximumQos == that.maximumQos
                && retainAvailable == that.retainAvailable && wildcardSubscriptionAvailable == that.wildcardSubscriptionAvailable
                && sharedSubscriptionAvailable == that.sharedSubscriptionAvailable
                && subscriptionIdentifiersAvailable == that.subscriptionIdentifiersAvailable;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal instances always share a hash code;
        // the primitives are boxed for Objects.hash.
        return java.util.Objects.hash(receiveMaximum, maximumPacketSize, topicAliasMaximum, maximumQos, retainAvailable,
                wildcardSubscriptionAvailable, sharedSubscriptionAvailable, subscriptionIdentifiersAvailable);
    }

    @Override
    public String toString() {
        // Prints name=value pairs in declaration order, starting with receiveMaximum=65535 for
        // DEFAULT.
        return "MqttConnAckRestrictions{receiveMaximum=" + receiveMaximum + ", maximumPacketSize=" + maximumPacketSize
                + ", topicAliasMaximum=" + topicAliasMaximum + ", maximumQos=" + maximumQos + ", retainAvailable="
                + retainAvailable + ", wildcardSubscriptionAvailable=" + wildcardSubscriptionAvailable
                + ", sharedSubscriptionAvailable=" + sharedSubscriptionAvailable + ", subscriptionIdentifiersAvailable="
                + subscriptionIdentifiersAvailable + "}";
    }
}
