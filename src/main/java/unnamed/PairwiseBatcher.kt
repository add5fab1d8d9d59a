/*
 * Reads items from an iterator and hands them to a suspending collector in groups. emitPairs emits
 * lists of two and then a single leftover; fillRingBuffer stores items in a circular buffer and
 * emits its contents each time it fills.
 */
package unnamed

import kotlin.Unit

class PairwiseBatcher(
  private val sourceIterator: Iterator<Any>
) {

  suspend fun emitPairs(collector: suspend (List<Any>) -> Unit) {
    var pair = ArrayList<Any>(2)
    var skipCount = 0

    for (item in sourceIterator) {
      if (skipCount > 0) {
        skipCount--
        continue
      }
      pair.add(item)
      if (pair.size == 2) {
        collector(pair)
        // A fresh list is made after each emit, so the collector may keep the list it was given.
        pair = ArrayList(2)
      }
    }

    // With an odd item count, e.g. five, the last item is emitted alone.
    if (pair.isEmpty()) {
      return
    }
    collector(pair)
  }

  suspend fun fillRingBuffer(buffer: CircularBuffer, collector: suspend (List<Any>) -> Unit) {
    var ring = buffer
    ring.dropWindow()
    while (sourceIterator.hasNext()) {
      val item = sourceIterator.next()
      if (ring.filled() == ring.capacity) {
        error("ring buffer is full")
      }
      // Writes wrap around the array: start 3, count 2, capacity 4 gives slot 1.
      val writeIndex = (ring.start + ring.count) % ring.capacity
      ring.slots[writeIndex] = item
      ring.count++
      if (ring.filled() == ring.capacity) {
        if (ring.count < 2) {
          // grow the full buffer instead of emitting it
          val newCapacity = (ring.capacity + (ring.capacity shr 1) + 1).coerceAtMost(2)
          val grown = if (ring.start == 0) {
            ring.slots.copyOf(newCapacity)
          } else {
            ring.toArray(arrayOfNulls<Any?>(newCapacity))
          }
          ring = CircularBuffer(ring.count, grown)
          continue
        }
        collector(ArrayList(ring))
        ring.dropWindow()
      }
    }
    // After input ends, windows are emitted until at most two items remain; those go out as a last
    // batch unless the buffer is empty.
    while (ring.count > 2) {
      collector(ArrayList(ring))
      ring.dropWindow()
    }
    if (ring.isEmpty()) {
      return
    }
    collector(ring)
  }
}
