package unnamed

import kotlin.Unit
import android.app.ActivityManager
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import uk.belvetix.webviewkiosk.services.LockTaskService
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds

/**
 * Emits [event] after the start delay and then remembers it as the last emitted one.
 */
internal fun PendingEventHolder.emitAfterDelay(
    emitter: EventEmitter,
    event: PendingEvent,
): suspend CoroutineScope.() -> Unit = {
    delay(EmitDefaults.startDelayMillis)
    emitter.emit(event)
    lastEmitted = event
}

/**
 * Monitoring the lock task mode.
 *
 * The monitoring starts after a grace period of 3 seconds.
 * Once lock task mode is detected as lost, or monitoring fails,
 *   this calls [LockTaskService.onLockTaskEnded]
 *   then stops the service.
 */
internal fun LockTaskService.monitorLockTask(): suspend CoroutineScope.() -> Unit = {
    try {
        val activityManager = getSystemService(ActivityManager::class.java)

        /**
         * Wait for the grace period before starting to monitor.
         */
        delay(3000.milliseconds)

        /**
         * Constantly monitor until user leaves lock task mode.
         */
        while (activityManager.lockTaskModeState == ActivityManager.LOCK_TASK_MODE_LOCKED) {
            // Any state other than LOCKED ends the loop, including pinned mode.
            delay(1000.milliseconds)
        }

        onLockTaskEnded()
        stopSelf()
    } catch (e: CancellationException) {
        /**
         * Expected cancellation, do not log error.
         */
        throw e
    } catch (e: Exception) {
        // Any other failure, including getting the system service, is handled the same way as
        // losing lock task mode.
        Log.e(javaClass.simpleName, "Unable to monitor lock task mode", e)
        onLockTaskEnded()
        stopSelf()
    }
}

/**
 * Runs [block] in the launching scope once [readiness] has been awaited.
 */
internal fun runWhenReady(
    readiness: Readiness,
    block: suspend CoroutineScope.() -> Unit,
): suspend CoroutineScope.() -> Unit = {
    readiness.awaitReady()
    block(this)
}

/**
 * Waits for the queue's pending job, if any, then runs [step].
 */
internal fun StepQueue.runAfterPending(
    runner: StepRunner,
    step: Step,
): suspend CoroutineScope.() -> Unit = {
    pendingJob?.join()
    runner.run(step)
}

/**
 * Waits for the step's prerequisite, if any, runs the step,
 * and always releases its cleanup afterwards.
 */
internal fun GuardedStep.runGuarded(runner: StepRunner): suspend CoroutineScope.() -> Unit = {
    try {
        prerequisite?.join()
        runner.run(this@runGuarded)
    } finally {
        // This runs after success, failure or cancellation, so the cleanup is released even if the
        // join is cancelled.
        cleanup?.release()
    }
}

/**
 * Builds the cosmetic filters for [request] and hands them to [target] on the main thread.
 * The pending request count is decremented in every case.
 */
internal fun ContentBlockingBridge.applyCosmeticFilters(
    request: CosmeticFilterRequest,
    target: FilterTarget,
): suspend CoroutineScope.() -> Unit = {
    try {
        try {
            val hostname = request.hostname
            val selectors = engine.cosmeticSelectors(hostname, request.classes, request.ids)
            val procedures = engine.proceduralFilters(hostname)
            val json = JSONObject()
                .put("id", request.id)
                .put("active", engine.isActive())
                .put("selectors", JSONArray(selectors))
                .put("procedures", JsonConversions.toJsonArray(procedures))
                .toString()
            // The JSON is built on the calling dispatcher, and only delivery switches to the main
            // thread.
            withContext(Dispatchers.Main) {
                deliverCosmeticFilters(target, json)
            }
        } catch (e: RuntimeException) {
            // Runtime failures while building or delivering send the failure callback instead, and
            // the outer finally still runs.
            Log.w("ContentBlocking", "Unable to apply cosmetic filters", e)
            withContext(Dispatchers.Main) {
                deliverCosmeticFiltersFailure(target, request)
            }
        }
    } finally {
        // This is decremented exactly once per request, whether delivery succeeded, failed or
        // threw.
        pendingRequests.decrementAndGet()
    }
}
