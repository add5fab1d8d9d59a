/*
 * Lets a new mutation take over from the running one unless the running one has higher priority.
 * The handover happens by compare-and-set on the current token, and the displaced token's job is
 * cancelled.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

public final class PriorityMutator {
  /**
   * Holds the token of the mutation that currently owns the mutator, or null when none has
   * started.
   */
  public final AtomicReference current = new AtomicReference(null);
  public final UpdateJob mutex = new UpdateJob();

  public final void tryMutate(MutationToken newMutationOrder) {
    while (true) {
      AtomicReference atomicReference = this.current;
      MutationToken currentOrder = (MutationToken) atomicReference.get();
      // A new mutation is rejected only when its priority compares lower than the current one. An
      // equal or higher priority takes over.
      if (currentOrder != null && newMutationOrder.priority.compareTo(currentOrder.priority) < 0) {
        throw new CancellationException("Current mutation had a higher priority");
      }
      // Retry the swap while the current mutation is unchanged; re-check priority otherwise
      do {
        if (atomicReference.compareAndSet(currentOrder, newMutationOrder)) {
          if (currentOrder != null) {
            // The displaced mutation is cancelled only after the swap succeeds, so a failed swap
            // leaves it running.
            currentOrder.job.cancel(new InterruptedMutationException("Mutation interrupted", (byte) 0));
          }
          return;
        }
      } while (atomicReference.get() == currentOrder);
    }
  }
}
