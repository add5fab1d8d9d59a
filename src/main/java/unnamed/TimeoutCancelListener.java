/*
 * When the watched future completes, calls cancel(false) on the paired timeout future, whatever
 * the outcome.
 */
package unnamed;

public final class TimeoutCancelListener implements FutureCompleteListener {
  final ResultFuture timeoutFuture;
  final TimeoutOwner owner;

  public TimeoutCancelListener(TimeoutOwner owner, ResultFuture timeoutFuture) {
    this.owner = owner;
    this.timeoutFuture = timeoutFuture;
  }

  @Override
  public void operationComplete(ResultFuture future) {
    timeoutFuture.cancel(false);
  }
}
