/*
 * Two pointer-input handlers, chosen by mode. Mode 0 waits for the first down and stores its id
 * and position in a KeyEntry. On each later event it follows the tracked pointer, or the first
 * pressed one if that pointer is no longer pressed, and it stops when no pointer is pressed. Mode
 * 1 consumes the first press and passes its position to a CallbackConsumer in a CallbackResult. It
 * then waits for the release on the Main pass and consumes the release if one arrives. state
 * records where each mode resumes.
 */
package unnamed

import kotlin.Unit
import kotlin.coroutines.Continuation
import java.util.ArrayList

class LocationUpdater(
    val target: Any?,
    completion: Continuation<Any?>?,
    val mode: Byte
) : RestrictedLambda(2, completion), Function2<Any?, Any?, Any?> {
    var state: Byte = 0
    /**
     * state is the resume point for both modes, and scope holds the EventScope given to create.
     */
    var scope: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val mode = this.mode
        val eventScope = p1 as EventScope
        val completion = p2 as Continuation<Any?>?
        when (mode.toInt()) {
            0 -> return (create(completion, eventScope) as LocationUpdater).invokeSuspend(Unit)
            else -> return (create(completion, eventScope) as LocationUpdater).invokeSuspend(Unit)
        }
    }

    /**
     * The copy keeps the same mode, and target is cast to the type that mode reads, so a target of
     * the other type throws ClassCastException here.
     */
    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        val mode = this.mode
        val target = this.target
        when (mode.toInt()) {
            0 -> {
                val updater = LocationUpdater(target as KeyEntry, completion, 0)
                updater.scope = value
                return updater
            }
            else -> {
                val updater = LocationUpdater(target as CallbackConsumer, completion, 1)
                updater.scope = value
                return updater
            }
        }
    }

    override fun invokeSuspend(value: Any?): Any? {
        val mode = this.mode
        val target = this.target
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        var outcome = value
        when (mode.toInt()) {
            0 -> {
                val entry = target as KeyEntry
                val eventScope: EventScope
                val downReceived: Boolean
                // A resume at state 1 brings the first down and a resume at state 2 brings an
                // event batch; downReceived tells them apart so the down is recorded only once.
                when (state.toInt()) {
                    0 -> {
                        ComposeUtils.throwIfFailed(outcome)
                        eventScope = scope as EventScope
                        scope = eventScope
                        state = 1
                        outcome = GestureSteps.awaitFirstDown(eventScope, this, 2)
                        if (outcome === suspended) {
                            return suspended
                        }
                        downReceived = true
                    }
                    1 -> {
                        eventScope = scope as EventScope
                        ComposeUtils.throwIfFailed(outcome)
                        downReceived = true
                    }
                    2 -> {
                        eventScope = scope as EventScope
                        ComposeUtils.throwIfFailed(outcome)
                        downReceived = false
                    }
                    else -> {
                        CoroutineLogger.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (downReceived) {
                    val down = outcome as PointerChange
                    // Later events are matched against the id stored here.
                    entry.pointerId = down.id
                    entry.position = down.position
                    scope = eventScope
                    state = 2
                    outcome = PointerReads.nextEvent(eventScope, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                do {
                    val changes = (outcome as ListenerBatch).changes
                    // Only pressed changes are kept, so a lifted pointer drops out at once.
                    val pressed = ArrayList<Any?>(changes.size)
                    val size = changes.size
                    for (index in 0 until size) {
                        val change = changes[index]
                        if ((change as PointerChange).pressed) {
                            pressed.add(change)
                        }
                    }
                    // Follow the tracked pointer, or any other pressed one when it is gone
                    var tracked: Any? = null
                    for (index in 0 until pressed.size) {
                        val candidate = pressed[index]
                        if (CommonOps.sameId((candidate as PointerChange).id, entry.pointerId)) {
                            tracked = candidate
                            break
                        }
                    }
                    // Example: with pointers 3 and 5 pressed and entry.pointerId 5, the entry
                    // keeps following 5. Once 5 lifts and only 3 is pressed, the entry switches to
                    // 3 and its position.
                    var change = tracked as PointerChange?
                    if (change == null) {
                        change = ListOps.firstOrNull(pressed) as PointerChange?
                    }
                    if (change != null) {
                        entry.pointerId = change.id
                        entry.position = change.position
                    }
                    // An event with no pressed pointer ends tracking; pointerId becomes -1 and
                    // position keeps the last pressed value.
                    if (pressed.isEmpty()) {
                        entry.pointerId = -1L
                        return Unit
                    }
                    // The loop keeps reading events until a call suspends; the resume then lands
                    // in state 2 with that event.
                    scope = eventScope
                    state = 2
                    outcome = PointerReads.nextEvent(eventScope, this)
                } while (outcome !== suspended)
                return suspended
            }
            else -> {
                var eventScope: EventScope? = null
                var pressReceived = true
                // A resume at state 1 brings the press and a resume at state 2 brings the release
                // result, so pressReceived skips the press handling on the second.
                when (state.toInt()) {
                    0 -> {
                        ComposeUtils.throwIfFailed(outcome)
                        eventScope = scope as EventScope
                        scope = eventScope
                        state = 1
                        outcome = DownGestures.awaitFirstPress(eventScope, this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        eventScope = scope as EventScope
                        ComposeUtils.throwIfFailed(outcome)
                    }
                    2 -> {
                        ComposeUtils.throwIfFailed(outcome)
                        pressReceived = false
                    }
                    else -> {
                        CoroutineLogger.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (pressReceived) {
                    val press = outcome as PointerChange
                    // The press is consumed before the callback receives its position.
                    press.consume()
                    val callback = target as CallbackConsumer
                    val position = press.position
                    callback.invoke(CallbackResult(position))
                    // scope is cleared before the release wait because a resume at state 2 does
                    // not read it.
                    scope = null
                    state = 2
                    outcome = GestureSteps.awaitRelease(eventScope, LifecyclePhase.Main, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // A null release ends the handler without consuming anything.
                val release = outcome as PointerChange?
                if (release != null) {
                    release.consume()
                }
                return Unit
            }
        }
    }
}
