/*
 * Supplies names and helpers for two jobs of the URL filter. For the rule index, extension
 * properties read a RegisteredEntry's host, included domains and tokens. Predicates then file each
 * rule in exactly one group, checked in order: host, domain keys, literal token, else unindexed.
 * For wheel scrolling, deltas queue in a DeltaQueue and ReceiveStep waits for one. Each animation
 * frame (ScrollFrameAction) scrolls by the frame's move and lets ScrollStepAction fold in newer
 * deltas. AxisTracker estimates velocity, and FlingTask hands the remaining velocity to the node.
 */
@file:JvmName("UrlFilterParts")

package unnamed

import java.io.Serializable
import kotlin.Unit
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.math.abs
import kotlin.sequences.SequenceScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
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

/**
 * Reads the entry's target, so every call returns the same pattern object.
 */
val RegisteredEntry.pattern: UrlPattern
    get() = target

/**
 * Builds fresh key sets on every read. Only included page and request domains become keys; each
 * element must be a String.
 */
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

/**
 * A null position means the removeparam option has no token.
 */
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

/**
 * True when the rule names any included page or request domain; the conditions are rebuilt on each
 * call.
 */
private fun RegisteredEntry.hasDomainKeys(): Boolean {
    val domains = conditions.domains
    return domains.documentDomains.isNotEmpty() || domains.initiatorDomains.isNotEmpty()
}

/** Whether a rule is filed under a domain key: kind 6 a page domain, kind 7 a request domain. */
class KeyPredicate(private val key: String, private val kind: Int) : (Any?) -> Boolean {
    /**
     * Host rules are filed by host, so they never match a domain key. A rule with page domain
     * a.com and request domain b.com matches ("a.com", 6) and ("b.com", 7) but not ("a.com", 7),
     * so one rule can sit under several keys.
     */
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
        // The kind is checked on each call, not at construction.
        check(kind == 2) { "Unknown kind $kind" }
        rule as RegisteredEntry
        if (rule.pattern.host != null || rule.hasDomainKeys()) return false
        // The pattern's token wins, and the removeparam token counts only when the pattern has
        // none: pattern token null with removeparam token 7 matches TokenPredicate(7, 2). Reading
        // the literal casts the rule to NetworkRule.
        return (rule.pattern.token ?: rule.literal?.token) == token
    }
}

/** Whether a rule is unindexed (kind 17): no host, no domain key and no token. */
class RulePredicate(private val kind: Int) : (Any?) -> Boolean {
    override fun invoke(rule: Any?): Boolean {
        check(kind == 17) { "Unknown kind $kind" }
        rule as RegisteredEntry
        // True exactly when the host, domain-key and token tests all fail, which completes the
        // split into one group per rule.
        return rule.pattern.host == null && !rule.hasDomainKeys() &&
            rule.pattern.token == null && rule.literal?.token == null
    }
}

// The wheel scroll.

/** What a wheel scroll calls when it stops: the scrollable's node, which takes the velocity. */
class StopCallback(@JvmField val node: Any?) : Serializable

/** A queue of wheel deltas (a kotlinx Channel); never suspends the sender when unlimited. */
class DeltaQueue(capacity: Int) : EventBatch {
    /**
     * Capacity works as in kotlinx Channel: Channel.UNLIMITED never refuses a delta, while a
     * bounded queue refuses once full.
     */
    private val channel = Channel<Any?>(capacity)

    /**
     * Never suspends; returns false when the queue is full or closed.
     */
    fun trySend(delta: Any?): Boolean = channel.trySend(delta).isSuccess

    /** The next queued delta, or null when none is waiting. */
    fun poll(): Any? = channel.tryReceive().getOrNull()

    /**
     * Suspends until a delta is queued.
     */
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
        // poll gives null for an empty queue and also for a queued null, so the two cases cannot
        // be told apart.
        16 -> (target as DeltaQueue).poll()
        else -> throw IllegalStateException("Unknown kind $kind")
    }
}

/** The builder step that yields every value next gives until it gives null. */
class DrainStep(private val next: () -> Any?, private val completion: Any?) {
    suspend fun SequenceScope<Any?>.drain() {
        while (true) {
            // The first null from next ends the drain: a queue holding 3 and 5 yields 3, then 5,
            // and stops at the empty poll.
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
    /**
     * Ring buffers for the last 20 samples; a time and its running position share a slot.
     */
    private val times = LongArray(HISTORY)
    private val positions = FloatArray(HISTORY)
    /**
     * Starts at -1, so the first point lands in slot 0.
     */
    private var index = -1
    private var count = 0
    /**
     * Running sum of every delta, which turns the differential input into absolute positions.
     */
    private var position = 0f

    fun addPoint(delta: Float, timeMillis: Long) {
        position += delta
        index = (index + 1) % HISTORY
        times[index] = timeMillis
        positions[index] = position
        // count stops at 20; after that each new point overwrites the oldest slot.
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
        // Walks from newest to oldest and stops at the first sample more than 100 ms older than
        // the newest. This needs times added in non-decreasing order.
        for (i in 0 until count) {
            val k = (index - i + HISTORY) % HISTORY
            val age = newest - times[k]
            if (age > HORIZON_MILLIS) break
            // Time is the negated age, so the newest sample sits at t = 0.
            val t = -age.toDouble()
            sumT += t
            sumX += positions[k]
            sumTT += t * t
            sumTX += t * positions[k]
            n++
        }
        // Least-squares slope in pixels per millisecond. Deltas of 10 at 0 ms and at 10 ms give
        // positions 10 and 20: n 2, sumT -10, sumX 30, sumTT 100, sumTX -100, so the denominator
        // is 100, the numerator 100, and the result 1000 px/s.
        val denominator = n * sumTT - sumT * sumT
        // Gives 0 when only one sample lies in the window (for example the previous one is 150 ms
        // old) or when all samples share one time.
        if (n < 2 || denominator == 0.0) return 0f
        val v = ((n * sumTX - sumT * sumX) / denominator * 1000.0).toFloat()
        // coerceIn throws IllegalArgumentException for a negative max, because the range would be
        // empty.
        return v.coerceIn(-max, max)
    }

    private companion object {
        const val HISTORY = 20
        const val HORIZON_MILLIS = 100L
    }
}

/** Compose's VelocityTracker for a wheel: one tracker per axis (defaultsMask as the call gives it). */
class TrackerPair(defaultsMask: Int) {
    /**
     * Two independent trackers, one per axis, typed Any.
     */
    val first: Any = AxisTracker()
    val second: Any = AxisTracker()
}

object Velocities {
    @JvmStatic
    fun pack(x: Float, y: Float): Long = VelocityPacking.pack(x, y)
}

/** The animation state a wheel scroll steps (AnimationState): ValueTracker. */
typealias ParsedRange = ValueTracker

/** The scroll logic the wheel scroll's step loop converts deltas with. */
typealias SnapConfig = ScrollLogic

object AnimationStates {
    /**
     * A float state (AnimationState(initialValue, initialVelocity)). defaultsMask bit 2 set leaves the
     * velocity at zero and value is the initial value (30); clear, value is the initial velocity and
     * the state starts at zero (28, a fling's state).
     */
    @JvmStatic
    fun create(defaultsMask: Int, value: Float): ValueTracker {
        // Infix and binds tighter than ==, so this reads (defaultsMask and 2) == 0.
        val velocityGiven = defaultsMask and 2 == 0
        return ValueTracker(
            FloatConverter.INSTANCE, if (velocityGiven) 0f else value, AnimationVector1D(if (velocityGiven) value else 0f),
            Long.MIN_VALUE, Long.MIN_VALUE, false
        )
    }

    /** The state with value in place of its own (AnimationState.copy(value = ...)). */
    @JvmStatic
    fun withValue(state: ValueTracker, value: Float): ValueTracker =
        ValueTracker(
            state.converter, value, state.velocity?.let { Closeables.copyVector(it) }, state.lastFrameTime,
            state.finishedTime, state.running
        )
}

/**
 * Values below 0.5 in size count as nearly zero: 0.4 and -0.49 do, 0.5 and -0.6 do not. NaN also
 * counts. receiveWithTimeout gives null both on timeout and when block itself returns null.
 */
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
    /**
     * filter.tokenIndex must hold a DeltaQueue. The call suspends until a delta arrives, unless an
     * enclosing timeout cancels it first.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? {
        check(kind == 5) { "Unknown kind $kind" }
        return (filter.tokenIndex as DeltaQueue).receive()
    }
}

/** The wheel scroll's dispatch under the name the step loop uses: the distance consumed. */
fun UrlFilter.scrollBy(target: ScrollTarget, delta: Float): Float = calculateDistance(target as SessionToken, delta)

/**
 * awaitNextDelta called with the step loop's own continuation: the outcome, or COROUTINE_SUSPENDED
 * when the wait suspends (the loop is then resumed with the outcome).
 */
fun UrlFilter.Companion.awaitSettle(
    filter: UrlFilter,
    lastDelta: MutableValueHolder,
    distance: FloatHolder,
    logic: ScrollLogic,
    animation: MutableValueHolder,
    timeout: Long,
    continuation: kotlin.coroutines.Continuation<Any?>
): Any? = suspend { UrlFilter.awaitNextDelta(filter, lastDelta, distance, logic, animation, timeout) }
    .startCoroutineUninterceptedOrReturn(continuation)

/**
 * Kind 4: after each frame of a wheel step, folds the deltas queued meanwhile into the pending one
 * and retargets the distance; true (the animation stops) when there were some, and the loop then
 * goes on while the new distance is not reached (the frame's value given).
 */
class ScrollStepAction(
    private val filter: UrlFilter,
    private val pending: ContextHolder,
    private val distance: FloatHolder,
    private val logic: ScrollLogic,
    private val again: MutableFlag,
    private val kind: Int
) : CallbackConsumer {
    // p0 is the frame's current value. With nothing queued, the method returns false and the
    // animation carries on unchanged.
    override fun invoke(p0: Any?): Any? {
        check(kind == 4) { "Unknown kind $kind" }
        val lastValue = (p0 as Number).toFloat()
        val queued = UrlFilter.latestValue(filter.tokenIndex as DeltaChannel) ?: return false
        filter.applyVelocity(queued)
        val merged = (pending.value as ScrollDelta).merge(queued)
        pending.value = merged
        // The merged offset is projected, then converted into the new target distance.
        distance.value = logic.offsetValue(logic.projectOffset(merged.offset))
        // again stays true while at least 0.5 remains: a target of 100 after a frame at 40 leaves
        // 60, so the loop goes on; a target of 40.3 leaves 0.3, so it stops.
        again.value = !ScrollHelpers.isNearlyZero(distance.value - lastValue)
        return true
    }
}

/**
 * Kind 14: a frame of a wheel step. Scrolls the target by the frame's move since the last frame;
 * content that stops short (an edge) cancels the animation, and so does the step action when new
 * deltas came in.
 */
class ScrollFrameAction(
    private val lastValue: FloatHolder,
    private val filter: UrlFilter,
    private val target: ScrollTarget,
    private val step: ScrollStepAction,
    private val kind: Int
) : CallbackConsumer {
    override fun invoke(p0: Any?): Any? {
        check(kind == 14) { "Unknown kind $kind" }
        val scope = p0 as AnimationScope
        // delta is measured from the last value actually scrolled. After a 0.3 frame lastValue
        // does not move, so a further 0.3 frame scrolls 0.6.
        val delta = (scope.currentValue.value as Number).toFloat() - lastValue.value
        if (!ScrollHelpers.isNearlyZero(delta)) {
            val consumed = filter.scrollBy(target, delta)
            // If the content consumes 0.5 or more short (for example 4 of 12), the animation is
            // cancelled at once. The step action is then skipped and lastValue keeps its old
            // value.
            if (!ScrollHelpers.isNearlyZero(delta - consumed)) {
                scope.cancelAnimation()
                return Unit
            }
            // Advances by the requested delta, which is within 0.5 of what was consumed.
            lastValue.value += delta
        }
        // Runs even after a tiny delta was skipped, so queued deltas are still checked on every
        // frame.
        if (step.invoke(lastValue.value) as Boolean) {
            scope.cancelAnimation()
        }
        return Unit
    }
}

/** Kind 20: runs a wheel scroll's step loop through the logic's scroll scope. */
class ScrollBlock(
    private val logic: ScrollLogic,
    private val step: AnimatedValueSetter,
    private val completion: Any?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        check(kind == 20) { "Unknown kind $kind" }
        // Each run wraps the logic in a new ScrollScopeHolder. The step receives this coroutine's
        // continuation and may suspend it; its result is dropped and Unit is returned.
        suspendCoroutineUninterceptedOrReturn<Any?> { step.invoke(ScrollScopeHolder(logic), it) }
    }
}

/**
 * Kind 2: hands the velocity left after a wheel scroll to the scrollable's node. Kind 0
 * (ScrollingLogic.doFlingAnimation's block): the fling behaviour performs a fling of available in
 * the fling scope (DefaultFlingBehavior.performFling, AnimateValueCoroutine) and answers the
 * velocity left.
 */
class FlingTask(
    private val target: Any?,
    private val velocity: Long,
    private val completion: Any?,
    private val kind: Int
) : suspend (CoroutineScope) -> Any? {
    private var available = 0f
    private var behavior: FlingSpec? = null

    /**
     * The secondary constructor fixes kind 0 and velocity 0 and uses scope as the target.
     */
    constructor(available: Float, behavior: FlingSpec?, scope: ScrollReceiver, completion: Any?) : this(scope, 0L, completion, 0) {
        this.available = available
        this.behavior = behavior
    }

    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Kind 0 runs the fling in the caller's coroutine, suspending it when the animation
        // suspends, and returns its result. behavior must be a FlingHandler and target a
        // ScrollReceiver.
        if (kind == 0) {
            val fling = AnimateValueCoroutine(available, behavior as FlingHandler, target as ScrollReceiver, null)
            return suspendCoroutineUninterceptedOrReturn<Any?> { fling.invoke(scope, it) }
        }
        // Only kind 2 remains. A node with no onScrollStopped callback gets nothing, and Unit is
        // returned either way.
        check(kind == 2) { "Unknown kind $kind" }
        (target as ScrollNode).onScrollStopped?.invoke(VelocityValue(velocity))
        return Unit
    }
}
