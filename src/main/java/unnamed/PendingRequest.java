package unnamed;

/** A request sent on a connection that waits for its answer; future completes with it. */
public class PendingRequest {
    public Object future;
}
