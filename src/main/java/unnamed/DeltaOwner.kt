/*
 * Two suspending interfaces that split a fling velocity between a scroller and the chain above it.
 * The parent takes its share first, the owner flings with the rest, and the parent is offered the
 * remainder.
 */
package unnamed

import kotlin.Unit

/**
 * What takes part in a nested fling: parent is the nested-scroll chain above it, and applyDelta
 * flings with the velocity it is given and returns the velocity left over.
 */
interface DeltaOwner {
    val parent: DeltaParent

    suspend fun applyDelta(available: PackedVector): PackedVector
}

/**
 * The nested-scroll chain above a fling: beforeDelta lets it take its share of the velocity
 * first (pre-fling) and afterDelta offers it what is left (post-fling); each returns what it took.
 */
interface DeltaParent {
    suspend fun beforeDelta(available: PackedVector): PackedVector

    suspend fun afterDelta(consumed: PackedVector, available: PackedVector): PackedVector
}
