/*
 * Lets Java-style suspend frames call kotlinx.coroutines. Each suspending entry wraps its kotlinx
 * call in a suspend lambda and starts it without interception, with the caller's frame as
 * completion. The caller therefore gets back COROUTINE_SUSPENDED or the finished value at once.
 * Durations builds the Duration that delay takes from an int and a unit.
 */
package unnamed

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * kotlinx.coroutines calls as the hand-written suspend frames make them: a suspending call takes
 * the frame as its continuation and answers COROUTINE_SUSPENDED or its result.
 */
object Coroutines {
    /** launch with defaultsMask's bits marking context (1) and start (2) as defaults. */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Any?, defaultsMask: Int): Job =
        scope.launch(if (defaultsMask and 1 != 0 || context == null) EmptyCoroutineContext else context, CoroutineStart.DEFAULT) { block() }

    /**
     * A positive duration normally suspends and later resumes continuation with Unit; a zero or
     * negative one returns Unit at once without suspending.
     */
    @JvmStatic
    fun delay(duration: Duration, continuation: Continuation<Any?>): Any? =
        (suspend { kotlinx.coroutines.delay(duration) }).startCoroutineUninterceptedOrReturn(continuation)

    /**
     * Also true when the scope's context holds no Job.
     */
    @JvmStatic
    fun isActive(scope: CoroutineScope): Boolean = scope.isActive

    /** Runs block in a child scope (coroutineScope) and answers when it and its children are done. */
    @JvmStatic
    fun scopedRun(block: suspend CoroutineScope.() -> Any?, continuation: Continuation<Any?>): Any? =
        (suspend { coroutineScope(block) }).startCoroutineUninterceptedOrReturn(continuation)
}

object Durations {
    /**
     * fromInt(5, DurationUnit.SECONDS) gives a five-second Duration.
     */
    @JvmStatic
    fun fromInt(value: Int, unit: DurationUnit): Duration = value.toDuration(unit)
}
