/*
 * Declares, on the pointer-event scope fd4, the calls that a timed second-down wait is written
 * against: a suspend block that yields a pointer change, that change's time, a view-settings read
 * that supplies nothing, and a first-down await. Each maps straight onto one existing member or
 * helper.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// What TimestampWaiter (the timed block of the tap detector's awaitSecondDown) asks of the
// AwaitPointerEventScope (fd4) it runs in.

/** AwaitPointerEventScope under TimestampWaiter's name. */
typealias InputEventScope = fd4

/** A suspend block on the scope that gives a pointer change (withTimeout's block of awaitSecondDown). */
interface SecondDownWait {
    suspend fun fd4.invoke(): EventPayload
}

/** PointerInputChange.uptimeMillis under TimestampWaiter's name. */
val EventPayload.timeMillis: Long get() = uptimeMillis

/**
 * viewConfiguration, read for its doubleTapMinTimeMillis, which the caller holds as 40 ms; the
 * tree's scope keeps no view configuration, so there is nothing to give.
 */
@Suppress("UnusedReceiverParameter")
fun fd4.viewSettings() {
}

/** awaitFirstDown() on scope: the first unconsumed down in the Main pass. */
suspend fun nextTimestamp(scope: fd4): EventPayload =
    suspendCoroutineUninterceptedOrReturn { GestureSteps.awaitFirstPress(scope, it) } as EventPayload
