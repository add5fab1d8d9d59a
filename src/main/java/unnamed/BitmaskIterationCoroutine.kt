package unnamed

import kotlin.Unit

/**
 * Yields the set's extra values first, then [IdBitSet.offset] plus the index of each set bit
 * of the lower word, then the same for the upper word shifted by another 64.
 */
internal fun IdBitSet.valueGenerator(): suspend SequenceScope<Long>.() -> Unit = {
    val extras = extraValues
    if (extras != null) {
        for (value in extras) {
            yield(value)
        }
    }
    if (lowerBits != 0L) {
        for (index in 0 until 64) {
            // Bit i of the lower word yields offset + i, so offset 100 with bit 3 gives 103.
            if (lowerBits and (1L shl index) != 0L) {
                yield(offset + index)
            }
        }
    }
    if (upperBits != 0L) {
        for (index in 0 until 64) {
            if ((1L shl index) and upperBits != 0L) {
                // Bit i of the upper word yields offset + 64 + i, so offset 100 with bit 3 gives
                // 167.
                yield(offset + index + 64L)
            }
        }
    }
}
