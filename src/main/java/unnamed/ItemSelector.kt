/*
 * Follows a pointer gesture round by round until it ends, keeping the tracked pointer's change in
 * primaryState and its latest change in secondaryState. Each round waits for the Main-phase event.
 * The gesture is marked done if every change is done, if any change is consumed or out of bounds,
 * or if the event has type 2, which also sets changedFlag. The round then waits for the Final
 * phase and marks done if any change there is consumed. When the primary pointer was released, the
 * first pressed pointer takes over both states. The done flag and the Main event are kept in
 * fields across each wait.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.Unit

class ItemSelector(
    val changedFlag: MutableFlag,
    val primaryState: ContextHolder,
    val secondaryState: ContextHolder,
    completion: Continuation<Any?>?
) : RestrictedLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * result keeps the Main-phase event and done the end flag while the Final-phase wait is
     * suspended; state is the resume point and scope the EventScope.
     */
    var result: ListenerBatch? = null
    var done = false
    var state: Byte = 0
    var scope: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val eventScope = p1 as EventScope
        // Each invoke gets a fresh instance that carries changedFlag and both states.
        return (create(p2 as Continuation<Any?>?, eventScope) as ItemSelector).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        val primaryState = this.primaryState
        val secondaryState = this.secondaryState
        val itemSelector = ItemSelector(changedFlag, primaryState, secondaryState, completion)
        itemSelector.scope = value
        return itemSelector
    }

    override fun invokeSuspend(value: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        var done: Boolean
        var event: ListenerBatch? = null
        val eventScope: EventScope
        var outcome: Any?
        // 0: request the main pass, 1: main pass received, 2: final pass received
        var label: Int
        when (state.toInt()) {
            0 -> {
                ComposeUtils.throwIfFailed(value)
                eventScope = scope as EventScope
                done = false
                outcome = null
                label = 0
            }
            1 -> {
                done = this.done
                eventScope = scope as EventScope
                ComposeUtils.throwIfFailed(value)
                outcome = value
                label = 1
            }
            2 -> {
                done = this.done
                event = this.result
                eventScope = scope as EventScope
                ComposeUtils.throwIfFailed(value)
                outcome = value
                label = 2
            }
            else -> {
                CoroutineLogger.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        while (true) {
            when (label) {
                0 -> {
                    // The end is checked only here, at the start of a round, so a round that marks
                    // the gesture done still reads its Final phase and updates the states first.
                    if (done) {
                        return Unit
                    }
                    scope = eventScope
                    this.result = null
                    this.done = done
                    state = 1
                    outcome = eventScope.awaitEvent(LifecyclePhase.Main, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                    label = 1
                }
                1 -> {
                    val mainEvent = outcome as ListenerBatch
                    event = mainEvent
                    val changes = mainEvent.changes
                    var allDone = true
                    for (index in 0 until changes.size) {
                        // An empty change list counts as all done, so such an event ends the
                        // gesture.
                        if (!ComposeUtils2.isDone(changes[index] as PointerChange)) {
                            allDone = false
                            break
                        }
                    }
                    if (allDone) {
                        done = true
                    }
                    val checkedChanges = mainEvent.changes
                    for (index in 0 until checkedChanges.size) {
                        val change = checkedChanges[index] as PointerChange
                        // The bounds test uses the node's touchPadding and the scope's boundsSize;
                        // the first consumed or outside change is enough to end the gesture.
                        if (change.isConsumed() ||
                            ComposeUtils2.isOutOfBounds(change, eventScope.node.touchPadding, eventScope.boundsSize())
                        ) {
                            done = true
                            break
                        }
                    }
                    if (mainEvent.type == 2) {
                        changedFlag.value = true
                        done = true
                    }
                    scope = eventScope
                    // Saved before the Final-phase wait because the release check below reads the
                    // Main event after resuming.
                    this.result = mainEvent
                    this.done = done
                    state = 2
                    outcome = eventScope.awaitEvent(LifecyclePhase.Final, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                    label = 2
                }
                else -> {
                    // Any change consumed by the Final pass ends the gesture once this round
                    // finishes.
                    val finalChanges = (outcome as ListenerBatch).changes
                    for (index in 0 until finalChanges.size) {
                        if ((finalChanges[index] as PointerChange).isConsumed()) {
                            done = true
                            break
                        }
                    }
                    val mainEvent = event as ListenerBatch
                    val primaryState = this.primaryState
                    val released = PointerEvents.isPointerReleased(mainEvent, (primaryState.value as PointerChange).id)
                    val changes = mainEvent.changes
                    val secondaryState = this.secondaryState
                    // When the primary was released, the first pressed change in the Main event
                    // becomes the new primary. For example, with pointers 1 and 2 down and pointer
                    // 1 lifted, the gesture moves to pointer 2. With no pressed change, the
                    // gesture ends.
                    if (released) {
                        var pressed: Any? = null
                        for (index in 0 until changes.size) {
                            val candidate = changes[index]
                            if ((candidate as PointerChange).pressed) {
                                pressed = candidate
                                break
                            }
                        }
                        val replacement = pressed as PointerChange?
                        if (replacement != null) {
                            primaryState.value = replacement
                            secondaryState.value = replacement
                        } else {
                            done = true
                        }
                    } else {
                        // While the primary is still down, secondaryState gets its change in this
                        // event, or null if no change carries its id.
                        var matching: Any? = null
                        for (index in 0 until changes.size) {
                            val candidate = changes[index]
                            if (CommonOps.sameId((candidate as PointerChange).id, (primaryState.value as PointerChange).id)) {
                                matching = candidate
                                break
                            }
                        }
                        secondaryState.value = matching
                    }
                    // Back to label 0, where done is checked before another Main-phase wait.
                    label = 0
                }
            }
        }
    }
}
