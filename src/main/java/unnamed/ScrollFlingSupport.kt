/*
 * Supplies an extension property, a type alias and one scroll block. fu3 casts its scope to
 * ScrollLogic, throwing on any other scope, dispatches its offset with source 1, drops the
 * consumed part and returns Unit.
 */
package unnamed

import kotlin.Unit

// Names ScrollFlingCoroutine.kt uses for a scrollable node's scroll logic.

/** The node's scroll logic (ScrollableNode's scrollingLogic). */
val ScrollableNodeBase.J: ScrollLogic
    get() = logic

/** Mutation priority under its short name. */
typealias qr2 = MutationPriority

/** A scroll block: scrolls its scope (the logic's nested scroll scope) by offset (packed), as user input. */
class fu3(private val offset: Long, completion: kotlin.coroutines.Continuation<Any?>?) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        (scope as ScrollLogic).dispatchScroll(scope, offset, 1)
        return Unit
    }
}
