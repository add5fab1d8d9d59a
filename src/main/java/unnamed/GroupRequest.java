/*
 * A request tracked by id and target, with a completion counter that starts at 0.
 */
package unnamed;

/** A pending request in two parts; completions counts the parts that are done. */
public class GroupRequest extends PendingRequest {
    public int completions;

    public GroupRequest(int requestId, ResponseGroup target) {
        this.requestId = requestId;
        this.target = target;
    }
}
