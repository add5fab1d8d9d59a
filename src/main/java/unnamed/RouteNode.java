/*
 * Mutable subscription record: identifier, options, filter prefix and flow are set at
 * construction, and the acknowledgement flag can change later.
 */
package unnamed;

/**
 * One subscription on a UrlTrieNode (HiveMQ's TopicTreeEntry): its identifier (type), options
 * byte (flags), the shared-subscription prefix of its filter, whether the broker acknowledged it
 * (marked), its flow and its slot among the flow's filters.
 */
public class RouteNode extends QueueNode {
    public final int type;
    public final byte flags;
    public final byte[] filter;
    public boolean marked;
    /**
     * handler and slot are not final, so an entry can be pointed at another flow or position after
     * creation.
     */
    public RouteHandler handler;
    public Object slot;

    public RouteNode(int type, byte flags, byte[] filter, RouteHandler handler, Object slot) {
        this.type = type;
        this.flags = flags;
        this.filter = filter;
        this.handler = handler;
        this.slot = slot;
    }
}
