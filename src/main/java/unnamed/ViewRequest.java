/*
 * Pairs a request's gc with the continuation to resume; both are final and set once in the
 * constructor.
 */
package unnamed;

/** A bring-into-view request waiting on a scroll container: a gives the bounds, b resumes the caller. */
public final class ViewRequest {
    public final gc a;
    public final CancellableContinuationAlias b;

    public ViewRequest(gc a, CancellableContinuationAlias b) {
        this.a = a;
        this.b = b;
    }
}
