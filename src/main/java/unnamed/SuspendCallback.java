/*
 * A one-method call that receives the continuation it will be resumed through.
 */
package unnamed;

/** A suspending call that ResumeContinuation2 re-enters with its frame. */
public interface SuspendCallback {
    Object call(Continuation continuation);
}
