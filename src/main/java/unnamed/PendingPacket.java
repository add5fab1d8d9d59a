/*
 * packetId is mutable so that an id can be set after creation; callback is fixed at construction.
 */
package unnamed;

/** An outgoing publish waiting for its acknowledgement; packetId is 0 until it has one. */
public class PendingPacket extends QueueNode {
    public int packetId;
    public final PublishCallback callback;

    public PendingPacket(int packetId, PublishCallback callback) {
        this.packetId = packetId;
        this.callback = callback;
    }
}
