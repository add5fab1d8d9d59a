package unnamed;

/** A handler that arms a timeout while an operation is pending ({@link TimeoutCancelListener}). */
public abstract class TimeoutOwner {
}
