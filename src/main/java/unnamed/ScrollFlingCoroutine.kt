// resumeWith is ContinuationBase's (Java, final, Object parameter), which K1 does not match to Result.
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "CONFLICTING_INHERITED_JVM_DECLARATIONS")

package unnamed

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

/**
 * Scroll work on the scrolling logic of [owner]; [stateId] selects the block that runs.
 */
class ScrollFlingCoroutine : SuspendLambdaAlias, Function2<Any?, Any?, Any?> {

    /**
     * False until the block first suspends; on the next p call the resumed branch only passes
     * result to u61.N and finishes.
     */
    @JvmField
    var resumed = false

    /**
     * Ids 0, 1 and 2 are kept by n. n maps any other id to 3 through the two-argument constructor.
     */
    @JvmField
    val stateId: Byte

    @JvmField
    val owner: ScrollableNodeBase

    /**
     * The offset passed to owner.J's calls. Block 3 gets it after construction from the a value of
     * an OffsetBox.
     */
    @JvmField
    var amount = 0L

    /**
     * Used by n for blocks 0 to 2, carrying this instance's amount into the new one.
     */
    constructor(owner: ScrollableNodeBase, amount: Long, completion: Continuation<Any?>?, stateId: Byte) : super(2, completion) {
        this.stateId = stateId
        this.owner = owner
        this.amount = amount
    }

    /**
     * Block 3 takes its amount from the OffsetBox argument in invoke or n, never from the constructor.
     */
    constructor(owner: ScrollableNodeBase, completion: Continuation<Any?>?) : super(2, completion) {
        this.stateId = 3
        this.owner = owner
    }

    /**
     * Blocks 0 to 2 cast p1 to a scope only to pass it to n, which ignores it, so the new instance
     * keeps this instance's amount.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (stateId.toInt()) {
            0, 1, 2 -> {
                val scope = p1 as CoroutineScope
                (n(p2 as Continuation<Any?>, scope) as ScrollFlingCoroutine).p(Unit)
            }
            else -> {
                // Block 3 receives an OffsetBox as its first argument instead of a scope and stores that
                // argument's a value as amount.
                val offset = (p1 as OffsetBox).a
                val completion = p2 as Continuation<Any?>
                // Built directly instead of through n, with the offset from p1 replacing any
                // stored amount.
                val coroutine = ScrollFlingCoroutine(owner, completion)
                coroutine.amount = offset
                coroutine.p(Unit)
            }
        }
    }

    /**
     * For ids other than 0 to 2, value must be an OffsetBox; any other type makes the cast fail.
     */
    override fun n(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        return when (stateId.toInt()) {
            0 -> ScrollFlingCoroutine(owner, amount, completion, 0)
            1 -> ScrollFlingCoroutine(owner, amount, completion, 1)
            2 -> ScrollFlingCoroutine(owner, amount, completion, 2)
            else -> {
                val coroutine = ScrollFlingCoroutine(owner, completion)
                coroutine.amount = (value as OffsetBox).a
                coroutine
            }
        }
    }

    /**
     * Blocks 0 and 2 both call owner.J.b with amount and differ only in its boolean argument,
     * false for 0 and true for 2. Block 1 instead passes qr2.UserInput and fu3(amount, null) to
     * owner.J.f. Each of these finishes with Unit.
     */
    override fun p(result: Any?): Any? {
        when (stateId.toInt()) {
            0 -> {
                if (resumed) {
                    if (resumed) {
                        u61.N(result)
                    } else {
                        wp.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    u61.N(result)
                    val ou = owner.J
                    val offset = amount
                    resumed = true
                    if (ou.b(offset, false, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            1 -> {
                if (resumed) {
                    if (resumed) {
                        u61.N(result)
                    } else {
                        wp.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    u61.N(result)
                    val ou = owner.J
                    val block = fu3(amount, null)
                    resumed = true
                    if (ou.f(qr2.UserInput, block, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            2 -> {
                if (resumed) {
                    if (resumed) {
                        u61.N(result)
                    } else {
                        wp.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    u61.N(result)
                    val ou = owner.J
                    val offset = amount
                    resumed = true
                    if (ou.b(offset, true, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            else -> {
                // Block 3 returns the result of androidx.compose.foundation.gestures.a.b
                // unchanged, whether it suspended or not. On resumption it returns the delivered
                // value and not Unit.
                if (resumed) {
                    if (resumed) {
                        u61.N(result)
                        return result
                    } else {
                        wp.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    u61.N(result)
                    val offset = amount
                    val ou = owner.J
                    resumed = true
                    return androidx.compose.foundation.gestures.a.b(ou, offset, this)
                }
            }
        }
    }
}
