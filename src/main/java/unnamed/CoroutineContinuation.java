package unnamed;

/** A continuation under another name (see Continuation, which every Java frame is). */
public interface CoroutineContinuation extends ContinuationRef {
}
