/*
 * Immutable holder for the will message sent with a connection request; each field is set once in
 * the constructor without validation.
 */
package unnamed;

import java.nio.ByteBuffer;

/** A CONNECT's will message: topic, payload (may be null), QoS and retain. */
public final class WillPublish {
    public final EncodedString topic;
    /**
     * The buffer reference is stored as given, so later changes to its position or contents show
     * through.
     */
    public final ByteBuffer payload;
    public final QosLevel qos;
    public final boolean retain;

    public WillPublish(EncodedString topic, ByteBuffer payload, QosLevel qos, boolean retain) {
        this.topic = topic;
        this.payload = payload;
        this.qos = qos;
        this.retain = retain;
    }
}
