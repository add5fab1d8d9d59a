/*
 * Capacity policy for a bounded queue. The reported capacity is half of maxQueueCapacity, and free
 * space is maxQueueCapacity minus the gap between the producer and consumer indexes. The current
 * capacity and the next buffer size pass through unchanged.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class QueueCapacityLimit extends QueueCapacityBase {

   public QueueCapacityLimit(final int initialCapacity, final int maxQueueCapacity) {
      super(initialCapacity, maxQueueCapacity);
   }


   @Override
   public int capacity() {
      // For example, a maxQueueCapacity of 64 reports 32.
      return (int) (this.maxQueueCapacity / 2L);
   }


   @Override
   public long getCurrentBufferCapacity(final long mask) {
      return mask;
   }


   @Override
   public int getNextBufferSize(final AtomicReferenceArray<Object> buffer) {
      return ArrayUtils.length(buffer);
   }


   @Override
   public long availableInQueue(final long pIndex, final long cIndex) {
      // For example, with a maximum of 64, pIndex 20 and cIndex 10, 64 − 10 = 54 remains.
      return this.maxQueueCapacity - (pIndex - cIndex);
   }
}
