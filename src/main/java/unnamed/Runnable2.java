package unnamed;

/** Another name for {@link PendingContinuation}: the continuation a delay resumes. */
public interface Runnable2 extends PendingContinuation {
}
