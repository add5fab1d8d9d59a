package unnamed;

/** A continuation waiting for the next piece of work (CancellableContinuation); f resumes it. */
public interface m20 {
    void f(Object value);
}
