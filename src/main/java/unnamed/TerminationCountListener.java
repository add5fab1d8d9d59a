/*
 * Counts finished children; when the atomic count reaches the number of children, it marks the
 * group's termination future successful, at most once.
 */
package unnamed;

public final class TerminationCountListener implements FutureCompleteListener {
    final ExecutorGroup owner;

    public TerminationCountListener(ExecutorGroup group) {
        this.owner = group;
    }

    @Override
    public void operationComplete(ResultFuture resultFuture) {
        if (this.owner.terminatedChildren.incrementAndGet() == this.owner.children.length) {
            this.owner.terminationFuture.setSuccess(null);
        }
    }
}
