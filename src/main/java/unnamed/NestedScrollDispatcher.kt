/*
 * Forwards pre- and post-fling velocities to the nearest NestedScrollNode owner of an attached
 * parentNode, and hands out a coroutine scope through a replaceable provider.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class NestedScrollDispatcher {
    var parentNode: NestedScrollNode? = null
    var childNode: NestedScrollNode? = null
    var scope: CoroutineScope? = null
    /**
     * The default lambda reads scope on each call, so a scope assigned later is still seen.
     */
    var scopeProvider: () -> CoroutineScope? = { scope }

    suspend fun dispatchPostFling(consumed: Velocity, available: Velocity): Velocity {
        val node = parentNode
        val ancestor = if (node != null && node.isAttached) Bits.nearestOwner(node) as NestedScrollNode? else null
        val result: Velocity
        if (ancestor == null) {
            // Without an attached ancestor the stored child connection handles the fling
            val fallback = childNode
            result = if (fallback != null) fallback.onPostFling(consumed, available) else Velocity(0L)
        } else {
            val current = parentNode
            val parent = if (current != null && current.isAttached) Bits.nearestOwner(current) as NestedScrollNode? else null
            result = if (parent == null) Velocity(0L) else parent.onPostFling(consumed, available)
        }
        return result
    }

    suspend fun dispatchPreFling(available: Velocity): Velocity {
        val node = parentNode
        val parent = if (node != null && node.isAttached) Bits.nearestOwner(node) as NestedScrollNode? else null
        // A missing or detached parentNode yields Velocity(0L) here instead of reaching childNode,
        // unlike dispatchPostFling.
        return if (parent == null) Velocity(0L) else parent.onPreFling(available)
    }

    /**
     * Throws IllegalStateException through error when the provider returns null, as the default
     * one does until scope is set.
     */
    fun getCoroutineScope(): CoroutineScope = scopeProvider()
        ?: error("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")
}
