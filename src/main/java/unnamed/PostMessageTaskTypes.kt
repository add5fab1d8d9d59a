/*
 * Declares the contracts the coroutine blocks work against. They cover delayed event emission with
 * a remembered last event, waiting for readiness, and a step queue whose guarded steps wait on a
 * prerequisite job and release a cleanup. They also cover the cosmetic-filter exchange between a
 * page and the content-blocking rules. Only interfaces, one value class and one global setting are
 * defined here; the behavior lives in the implementers.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Job

// The types PostMessageTask.kt's coroutine blocks work on; each block's owner implements them.

/** An event that is emitted once its start delay has passed (see emitAfterDelay). */
interface PendingEvent

/** Remembers the last event it emitted, so a repeated event can be told apart. */
interface PendingEventHolder {
    /**
     * Compare a new event against this value to recognise a repeat; null means no event is
     * remembered.
     */
    var lastEmitted: PendingEvent?
}

/** Where a pending event goes once emitted. */
fun interface EventEmitter {
    suspend fun emit(event: PendingEvent)
}

/**
 * A single global var exposed as a plain static field; every reader sees the latest value, which
 * is 1000 ms until it is changed.
 */
object EmitDefaults {
    /** How long an event waits before it is emitted, so that listeners set up at start see it. */
    @JvmField
    var startDelayMillis: Long = 1000L
}

/** Something a block waits for before it runs (see runWhenReady). */
fun interface Readiness {
    suspend fun awaitReady()
}

/** One step of work that a StepRunner runs. */
interface Step

/** Runs steps one at a time. */
fun interface StepRunner {
    suspend fun run(step: Step)
}

/** A queue of steps: the job of the step now running, if any. */
interface StepQueue {
    val pendingJob: Job?
}

/** Released once a guarded step has finished, whatever the outcome. */
fun interface StepCleanup {
    fun release()
}

/** A step that runs after its prerequisite job and releases its cleanup afterwards. */
interface GuardedStep : Step {
    /**
     * Either may be null: null means there is no job to wait for, or nothing to release.
     */
    val prerequisite: Job?
    val cleanup: StepCleanup?
}

/**
 * A page's request for cosmetic filters (posted by the content-blocking script): its id, the
 * page's host, and the class names and element ids found in the page.
 */
class CosmeticFilterRequest(
    @JvmField val id: Any,
    @JvmField val hostname: String,
    @JvmField val classes: List<String>,
    @JvmField val ids: List<String>
)

/** Where the answer to a cosmetic filter request goes (the page's reply channel). */
fun interface FilterTarget {
    /**
     * Receives the answer as one string, such as the json passed to deliverCosmeticFilters.
     */
    fun postMessage(message: String)
}

/** The rules that answer cosmetic filter requests. */
interface CosmeticFilterSource {
    /** The element-hiding selectors for hostname that apply to the given classes and ids. */
    fun cosmeticSelectors(hostname: String, classes: List<String>, ids: List<String>): List<String>

    /** The procedural cosmetic rules for hostname. */
    fun proceduralFilters(hostname: String): List<CosmeticProcedure>

    /** Whether content blocking is on and has rules. */
    fun isActive(): Boolean
}

/**
 * The content-blocking side of a web view's cosmetic filtering: the rules, the count of requests
 * in progress, and delivery of answers on the main thread.
 */
interface ContentBlockingBridge {
    val engine: CosmeticFilterSource
    /**
     * Atomic, so increments and decrements from different threads are not lost.
     */
    val pendingRequests: AtomicInteger

    fun deliverCosmeticFilters(target: FilterTarget, json: String)

    /**
     * The failure path gets the whole original request instead of an answer.
     */
    fun deliverCosmeticFiltersFailure(target: FilterTarget, request: CosmeticFilterRequest)
}
