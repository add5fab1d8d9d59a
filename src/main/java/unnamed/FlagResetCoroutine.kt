package unnamed

import kotlin.Unit
import kotlinx.coroutines.CoroutineScope

/**
 * Collects the app events for as long as the calling scope is active.
 */
internal fun collectFlagEvents(
    jobState: MutableValue<Joinable>,
    flagState: MutableValue<Boolean>,
): suspend CoroutineScope.() -> Unit = {
    AppEvents.bus.events.collect { event ->
        handleFlagEvent(event, jobState, flagState)
    }
}

/**
 * Waits for the job held in [jobState], then clears [flagState] and notifies the observers,
 * also when waiting fails.
 */
internal fun triggerReset(
    jobState: MutableValue<Joinable>,
    flagState: MutableValue<Boolean>,
): suspend CoroutineScope.() -> Unit = {
    try {
        jobState.value.join()
    } finally {
        // This runs even if join throws or the coroutine is cancelled, so the flag is always
        // cleared once this finishes.
        flagState.value = false
        FlagObservers.notifyReset()
    }
}
