package unnamed

/**
 * The nested-scroll modifier node (Modifier.nestedScroll). Flings travel up the chain of
 * nested-scroll ancestors; this node's own share is what its connection consumes, and the tree
 * has no connection, so it consumes nothing (NestedScrollConnection's defaults) and passes on.
 */
open class NestedScrollNode : ModifierNode() {
    /** The nearest attached nested-scroll ancestor, or null. */
    val parentNestedScrollNode: NestedScrollNode?
        get() = if (isAttached) Bits.nearestOwner(this) as NestedScrollNode? else null

    /** Before this node flings: the ancestors take their share first. */
    open suspend fun onPreFling(available: Velocity): Velocity =
        parentNestedScrollNode?.onPreFling(available) ?: Velocity(0L)

    /** After the child flung: what is left goes on to the ancestors. */
    open suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity =
        parentNestedScrollNode?.onPostFling(consumed, available) ?: Velocity(0L)
}
