/*
 * Completion handler that walks a job's child chain one child at a time. When it fires, it finds
 * the next child and registers a fresh handler on that child, and it stops at the first
 * registration that returns a real handle. When no child is left, it completes the owner with the
 * final state built from node and value.
 */
package unnamed;

public final class ChildCancellationHandler extends CompletionNode {
	public final JobHandle owner;
	public final FinishingState node;
	public final ChildNode nextNode;
	public final Object value;

	public ChildCancellationHandler(JobHandle owner, FinishingState node, ChildNode nextNode, Object value) {
		this.owner = owner;
		this.node = node;
		this.nextNode = nextNode;
		this.value = value;
	}

	@Override 
	public final void onCancellation(Throwable th) {
		ChildNode child = JobHandle.nextChild(nextNode);
		JobHandle owner = this.owner;
		FinishingState node = this.node;
		Object value = this.value;
		if (child != null) {
			while (true) {
				// A NoOpHandle result counts as no registration, so the loop tries the following
				// child rather than returning.
				if (Bits.invokeOnCompletion(child.job, false, new ChildCancellationHandler(owner, node, child, value), 1) != NoOpHandle.INSTANCE) {
					return;
				}
				child = JobHandle.nextChild(child);
				if (child == null) {
					break;
				}
			}
		}
		owner.afterCompletion(owner.finalState(node, value));
	}
}
