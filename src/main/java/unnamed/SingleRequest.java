/*
 * Extends PendingRequest by filling its inherited requestId and target fields and keeping the sent
 * payload in a final field.
 */
package unnamed;

/** A pending request answered by one response; payload is what was sent. */
public class SingleRequest extends PendingRequest {
    public final Object payload;

    public SingleRequest(int requestId, ResponseGroup target, Object payload) {
        this.requestId = requestId;
        this.target = target;
        this.payload = payload;
    }
}
