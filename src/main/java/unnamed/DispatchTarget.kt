/*
 * Bridges an untyped bounds provider to a bring-into-view requester by wrapping the provider in a
 * typed lambda.
 */
package unnamed

import kotlin.Unit

/** A rectangle to bring into view (Compose's Rect): the tree's Placeable. */
typealias TargetBounds = Placeable

/**
 * A bring-into-view requester node: bringIntoView asks the scrollable parents above it to scroll
 * so that the bounds the provider gives (its own bounds when null) are visible.
 */
interface DispatchTarget {
    suspend fun bringIntoView(bounds: () -> TargetBounds?)
}

object Dispatching {
    /** Asks target to bring into view the bounds that provider gives. */
    suspend fun dispatchTo(target: DispatchTarget, provider: () -> Any?) {
        // The cast runs only when the target invokes the lambda. Null passes through as null, and
        // a non-Placeable value fails there with ClassCastException, not here.
        target.bringIntoView { provider() as TargetBounds? }
    }
}
