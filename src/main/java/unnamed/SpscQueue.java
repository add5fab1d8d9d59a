/*
 * A bounded lock-free queue for one producer thread and one consumer thread, backed by a
 * power-of-two array in which a null slot means free. The producer probes a slot lookAheadStep
 * ahead so it can skip the full check on each offer until it reaches producerLookAhead.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SpscQueue extends AtomicReferenceArray implements PlainElementQueue {
  public static final Integer MAX_LOOKAHEAD_STEP = Integer.getInteger("jctools.spsc.max.lookahead.step", 4096);
  public final AtomicLong consumerIndex;
  public final int lookAheadStep;
  public long producerLookAhead;
  public final AtomicLong producerIndex;
  public final int mask;

  public SpscQueue(int capacity) {
    // Capacity is rounded up to a power of two so that index & mask wraps around; for example, 100
    // becomes 128 with mask 127.
    super(1 << (32 - Integer.numberOfLeadingZeros(capacity - 1)));
    mask = this.length() - 1;
    producerIndex = new AtomicLong();
    consumerIndex = new AtomicLong();
    // The step is a quarter of the requested capacity, capped by the property (4096 if unset); for
    // example, 128 gives 32.
    lookAheadStep = Math.min(capacity / 4, MAX_LOOKAHEAD_STEP.intValue());
  }

  @Override
  public final void clear() {
    // Polls until the queue yields null and the two indices match.
    while (poll() != null || !isEmpty()) {
    }
  }

  @Override
  public final boolean isEmpty() {
    return producerIndex.get() == consumerIndex.get();
  }

  @Override
  public final boolean offer(Object element) {
    if (element == null) {
      throw new NullPointerException("Null is not a valid element");
    }
    AtomicLong producerIndex = this.producerIndex;
    long current = producerIndex.get();
    int mask = this.mask;
    int offset = (int) current & mask;
    // Past its look-ahead mark, the producer extends the mark if the slot lookAheadStep ahead is
    // free. Otherwise it checks its own slot, and an occupied slot means the queue is full.
    if (current >= producerLookAhead) {
      int lookAheadOffset = (int) (lookAheadStep + current) & mask;
      if (get(lookAheadOffset) == null) {
        producerLookAhead = current + lookAheadStep;
      } else if (get(offset) != null) {
        return false;
      }
    }
    // The element is stored before the index advances, so a consumer that sees the slot non-null
    // can take it.
    lazySet(offset, element);
    producerIndex.lazySet(current + 1);
    return true;
  }

  @Override
  public final Object poll() {
    AtomicLong consumerIndex = this.consumerIndex;
    long current = consumerIndex.get();
    int offset = (int) current & mask;
    Object result = get(offset);
    if (result == null) {
      return null;
    }
    // The index advances before the slot is nulled, and the nulling is what frees the slot for the
    // producer.
    consumerIndex.lazySet(current + 1);
    lazySet(offset, null);
    return result;
  }
}
