/*
 * All fields are mutable and start unset (null or 0) until the connection fills them in.
 */
package unnamed;

/**
 * A request sent on a connection that waits for its answer; future completes with it. On the
 * connection's queue of requests it holds its request id and where its answer goes.
 */
public class PendingRequest extends QueueNode {
    public Object future;
    public int requestId;
    public ResponseGroup target;
}
