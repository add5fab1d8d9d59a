@file:JvmName("UrlFilterParts")

package unnamed

import java.io.Serializable
import kotlin.Unit
import kotlin.math.abs
import kotlin.math.min
import kotlin.sequences.SequenceScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

// The names UrlFilter.kt uses for the rule index, the profile writer and the wheel scroll.

/** A network rule as the URL index holds it (NetworkRule is the one kind). */
typealias UrlRule = RegisteredEntry

/** The scope a wheel scroll dispatches its deltas in: the scroll logic it goes through. */
typealias SessionToken = ScrollScopeHolder

/** The queue of wheel deltas (DeltaQueue) that latestValue drains. */
typealias DeltaChannel = EventBatch

/** The density the wheel scroll converts its speeds with. */
typealias FlingConfig = DensityLike

/** A Kotlin captured var (Ref.ObjectRef); the Kotlin files make it as ValueHolder(). */
fun ValueHolder(): ObjectHolder = ObjectHolder()

/** Posts the installer's result (code, payload) to the filter's InstallCallback when run. */
fun ResultTask(filter: UrlFilter, code: Int, payload: Serializable?): Runnable =
    Runnable { (filter.state as InstallCallback).onResult(code, payload) }

/** invoke under the name the URL filter's rule check uses. */
fun CallbackConsumer.check(value: Any?): Any? = invoke(value)

// Rule keys: how a rule is filed in the URL index.

/** The page and request domains a rule is limited to, as index keys (included hosts only). */
class RuleDomainKeys(val documentDomains: Set<String>, val initiatorDomains: Set<String>)

/** A rule's options as the URL index reads them. */
class RuleKeyConditions(val domains: RuleDomainKeys)

val RegisteredEntry.pattern: UrlPattern
    get() = target

@Suppress("UNCHECKED_CAST")
val RegisteredEntry.conditions: RuleKeyConditions
    get() = RuleKeyConditions(
        RuleDomainKeys(kind.domains.includes as Set<String>, kind.requestDomains.includes as Set<String>)
    )

/** The removeparam option, whose literal token files a rule whose pattern has none. */
val RegisteredEntry.literal: ParamRemover?
    get() = (this as NetworkRule).removeParam

/** The key of the pattern's longest literal run of four or more characters. */
val UrlPattern.token: Int?
    get() = hostStart

val ParamRemover.token: Int?
    get() = position

/** The request's host (no trailing dot). */
val RequestContext.host: String
    get() = StringOps.removeSuffix(target.host, ".")

/** The host of the page the request comes from, empty when unknown. */
val RequestContext.documentHost: String
    get() = source?.let { StringOps.removeSuffix(it.host, ".") } ?: ""

/** The host the request domains (the to= option) are matched against: the request's own. */
val RequestContext.initiatorHost: Lazy<String?>
    get() = lazyOf(host)

private fun RegisteredEntry.hasDomainKeys(): Boolean {
    val domains = conditions.domains
    return domains.documentDomains.isNotEmpty() || domains.initiatorDomains.isNotEmpty()
}

/** Whether a rule is filed under a domain key: kind 6 a page domain, kind 7 a request domain. */
class KeyPredicate(private val key: String, private val kind: Int) : (Any?) -> Boolean {
    override fun invoke(rule: Any?): Boolean {
        rule as RegisteredEntry
        if (rule.pattern.host != null) return false
        val domains = rule.conditions.domains
        return when (kind) {
            6 -> key in domains.documentDomains
            7 -> key in domains.initiatorDomains
            else -> throw IllegalStateException("Unknown kind $kind")
        }
    }
}

/** Whether a rule is filed under a literal token (kind 2): its pattern's, else its removeparam's. */
class TokenPredicate(private val token: Int, private val kind: Int) : (Any?) -> Boolean {
    override fun invoke(rule: Any?): Boolean {
        check(kind == 2) { "Unknown kind $kind" }
        rule as RegisteredEntry
        if (rule.pattern.host != null || rule.hasDomainKeys()) return false
        return (rule.pattern.token ?: rule.literal?.token) == token
    }
}

/** Whether a rule is unindexed (kind 17): no host, no domain key and no token. */
class RulePredicate(private val kind: Int) : (Any?) -> Boolean {
    override fun invoke(rule: Any?): Boolean {
        check(kind == 17) { "Unknown kind $kind" }
        rule as RegisteredEntry
        return rule.pattern.host == null && !rule.hasDomainKeys() &&
            rule.pattern.token == null && rule.literal?.token == null
    }
}

// The wheel scroll.

/** What a wheel scroll calls when it stops: the scrollable's node, which takes the velocity. */
class StopCallback(@JvmField val node: Any?) : Serializable

/** A queue of wheel deltas (a kotlinx Channel); never suspends the sender when unlimited. */
class DeltaQueue(capacity: Int) : EventBatch {
    private val channel = Channel<Any?>(capacity)

    fun trySend(delta: Any?): Boolean = channel.trySend(delta).isSuccess

    /** The next queued delta, or null when none is waiting. */
    fun poll(): Any? = channel.tryReceive().getOrNull()

    suspend fun receive(): Any? = channel.receive()
}

object ChannelFactory {
    /** A delta queue of the capacity; defaultsMask 6 leaves overflow and undelivered handling as default. */
    @JvmStatic
    fun create(capacity: Int, defaultsMask: Int, onUndelivered: Any?): DeltaQueue = DeltaQueue(capacity)
}

/**
 * A bound call: kind 4 gives back its target (the bounds a bring-into-view request names), kind 16
 * takes the next delta waiting in a DeltaQueue (null when none).
 */
class BoundLambda(private val target: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        4 -> target
        16 -> (target as DeltaQueue).poll()
        else -> throw IllegalStateException("Unknown kind $kind")
    }
}

/** The builder step that yields every value next gives until it gives null. */
class DrainStep(private val next: () -> Any?, private val completion: Any?) {
    suspend fun SequenceScope<Any?>.drain() {
        while (true) {
            yield(next() ?: return)
        }
    }
}

object SequenceBuilders {
    /** An iterator over what the step yields, produced lazily (kotlin.sequences.iterator). */
    @JvmStatic
    fun iterator(step: DrainStep): Iterator<Any?> = kotlin.sequences.iterator { with(step) { drain() } }
}

/** Velocity estimate along one axis from differential samples (deltas with their times). */
class AxisTracker {
    private val times = LongArray(HISTORY)
    private val positions = FloatArray(HISTORY)
    private var index = -1
    private var count = 0
    private var position = 0f

    fun addPoint(delta: Float, timeMillis: Long) {
        position += delta
        index = (index + 1) % HISTORY
        times[index] = timeMillis
        positions[index] = position
        if (count < HISTORY) count++
    }

    /** Pixels per second by a least-squares line through the last 100 ms, held within plus or minus max. */
    fun velocity(max: Float): Float {
        if (count < 2) return 0f
        val newest = times[index]
        var n = 0
        var sumT = 0.0
        var sumX = 0.0
        var sumTT = 0.0
        var sumTX = 0.0
        for (i in 0 until count) {
            val k = (index - i + HISTORY) % HISTORY
            val age = newest - times[k]
            if (age > HORIZON_MILLIS) break
            val t = -age.toDouble()
            sumT += t
            sumX += positions[k]
            sumTT += t * t
            sumTX += t * positions[k]
            n++
        }
        val denominator = n * sumTT - sumT * sumT
        if (n < 2 || denominator == 0.0) return 0f
        val v = ((n * sumTX - sumT * sumX) / denominator * 1000.0).toFloat()
        return v.coerceIn(-max, max)
    }

    private companion object {
        const val HISTORY = 20
        const val HORIZON_MILLIS = 100L
    }
}

/** Compose's VelocityTracker for a wheel: one tracker per axis (defaultsMask as the call gives it). */
class TrackerPair(defaultsMask: Int) {
    val first: Any = AxisTracker()
    val second: Any = AxisTracker()
}

object Velocities {
    @JvmStatic
    fun pack(x: Float, y: Float): Long = VelocityPacking.pack(x, y)
}

/** A float animation's progress: the value reached so far. */
class FloatAnimationState(@JvmField var value: Float)

object AnimationStates {
    /** A state starting at value; defaultsMask leaves velocity and times at their defaults. */
    @JvmStatic
    fun create(defaultsMask: Int, value: Float): FloatAnimationState = FloatAnimationState(value)
}

object ScrollHelpers {
    /** True for a delta too small to scroll by (or not a number). */
    @JvmStatic
    fun isNearlyZero(value: Float): Boolean = value.isNaN() || abs(value) < 0.5f

    /** Runs block, giving up with null after timeout milliseconds. */
    @JvmStatic
    suspend fun receiveWithTimeout(timeout: Long, block: ReceiveStep): Any? = withTimeoutOrNull(timeout, block)
}

/** Kind 5: waits for the next wheel delta queued in the filter. */
class ReceiveStep(private val filter: UrlFilter, private val completion: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        check(kind == 5) { "Unknown kind $kind" }
        return (filter.tokenIndex as DeltaQueue).receive()
    }
}

/**
 * The animated part of a wheel scroll: moves the content towards the distance of the pending
 * deltas frame by frame, folds in deltas that arrive meanwhile, and after reaching it waits
 * (waitMillis) for a next delta to go on with.
 */
class FlingStep(
    private val distance: FloatHolder,
    private val animation: ObjectHolder,
    private val pending: ObjectHolder,
    private val waitMillis: Float,
    private val filter: UrlFilter,
    private val speed: Float,
    private val logic: ScrollLogic,
    private val completion: Any?
) : suspend (ScrollScopeHolder) -> Unit {
    override suspend fun invoke(scope: ScrollScopeHolder) {
        var running = true
        while (running) {
            var restart = false
            val state = animation.value as FloatAnimationState
            val start = state.value
            val target = distance.value
            val durationMillis = min(abs(target - start) / speed.coerceAtLeast(0.001f), MAX_DURATION_MILLIS)
            var elapsed = 0f
            while (elapsed < durationMillis) {
                delay(FRAME_MILLIS)
                elapsed = min(elapsed + FRAME_MILLIS, durationMillis)
                val value = start + (target - start) * (elapsed / durationMillis)
                val delta = value - state.value
                val consumed = filter.calculateDistance(scope, delta)
                state.value = value
                // Content that stops short (an edge) ends the scroll
                if (!ScrollHelpers.isNearlyZero(delta - consumed)) return
                val queued = UrlFilter.latestValue(filter.tokenIndex as DeltaChannel)
                if (queued != null) {
                    filter.applyVelocity(queued)
                    val merged = (pending.value as ScrollDelta).merge(queued)
                    pending.value = merged
                    distance.value = logic.offsetValue(logic.projectOffset(merged.offset))
                    restart = true
                    break
                }
            }
            if (!restart) {
                running = UrlFilter.awaitNextDelta(filter, pending, distance, logic, animation, waitMillis.toLong())
            }
        }
    }

    private companion object {
        const val FRAME_MILLIS = 16L
        const val MAX_DURATION_MILLIS = 100f
    }
}

/** Kind 20: runs a wheel scroll's step through the logic's scroll scope. */
class ScrollBlock(
    private val logic: ScrollLogic,
    private val step: FlingStep,
    private val completion: Any?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        check(kind == 20) { "Unknown kind $kind" }
        step.invoke(ScrollScopeHolder(logic))
    }
}

/** Kind 2: hands the velocity left after a wheel scroll to the scrollable's node. */
class FlingTask(
    private val target: Any?,
    private val velocity: Long,
    private val completion: Any?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        check(kind == 2) { "Unknown kind $kind" }
        (target as ScrollNode).onScrollStopped?.invoke(VelocityValue(velocity))
    }
}
