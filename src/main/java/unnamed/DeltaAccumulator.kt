/*
 * Offers a delta to the parent, then the remainder to the owner, then the parent again; returns
 * amount minus applied plus the parent's after value.
 */
package unnamed

class DeltaAccumulator(
  private val owner: DeltaOwner
) {
  suspend fun accumulate(amount: PackedVector): PackedVector {
    val before = owner.parent.beforeDelta(amount)
    val remaining = amount - before

    val applied = owner.applyDelta(remaining)

    val after = owner.parent.afterDelta(remaining - applied, applied)

    return amount - (applied - after)
  }
}
