/*
 * Serves three separate roles, chosen by constructor, that store their own objects in the same
 * loosely typed fields. The rule role indexes URL rules by host, document domain, initiator domain
 * and four-character token, then tries candidates from each group in turn until the callback
 * accepts one. The asset role picks a version byte array by SDK level and reports results through
 * an executor. The scroll role feeds deltas into per-axis velocity trackers, merges queued deltas,
 * runs an animated scroll and then launches a fling. Each method casts the fields to its own
 * role's types, so on an object built by another constructor those casts fail.
 */
package unnamed

import android.content.res.AssetManager
import android.os.Build
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.Serializable
import java.util.concurrent.Executor
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.sign
import kotlinx.coroutines.coroutineScope

class UrlFilter {
    var isPassthrough: Boolean = false
    /**
     * source holds the rule list, the executor or the ScrollLogic, and state holds the
     * CompiledRules, the InstallCallback or the ScrollStateHolder, depending on the constructor
     * used.
     */
    val source: Any
    val state: Any
    /**
     * In the rule role this is the host index, domainIndex holds the document-domain index and
     * fallbackRules holds the positions of unindexed rules.
     */
    val hostIndex: Serializable?
    var domainIndex: Any? = null
    val tokenIndex: Any
    var valueIndex: Any? = null
    var fallbackRules: Any? = null
    // Read by Java's rule cache: whether the precompiled index was kept, and the index itself.
    @JvmField
    var reused: Boolean = false
    @JvmField
    var tree: CompiledRules? = null

    /**
     * Keeps precompiled only if it passes validation against these rules; otherwise it builds
     * fresh indexes from the list.
     */
    constructor(rules: ArrayList<UrlRule>, precompiled: CompiledRules?) {
        source = rules
        var compiled: CompiledRules? = precompiled
        if (precompiled != null) {
            val fallback = precompiled.fallbackRules
            val ruleCount = precompiled.ruleCount
            // A precompiled index is reused only if it describes exactly these rules
            val isValid = run validation@{
                // A rule-count mismatch, or more than 2048 unindexed positions, rejects the index;
                // a fresh build enforces the same 2048 ceiling.
                if (ruleCount != rules.size || fallback.size > 2048) return@validation false
                // counts[i] tallies the index entries that point at rule i, and the same array is
                // passed to each checkEntries call for the final tally.
                val counts = IntArray(ruleCount)
                for ((key, indices) in precompiled.hostIndex) {
                    if (indices.isEmpty()) return@validation false
                    var previous = -1
                    for (index in indices) {
                        // Host entries must be in range and strictly ascending, and must name a
                        // rule whose pattern host equals the key, so duplicate or unsorted lists
                        // fail.
                        if (index < 0 || index >= rules.size || index <= previous) return@validation false
                        if (rules[index].pattern.host != key) return@validation false
                        counts[index]++
                        previous = index
                    }
                }
                for ((key, indices) in precompiled.domainIndex) {
                    if (!CompiledRules.checkEntries(rules, counts, indices, KeyPredicate(key, 6))) return@validation false
                }
                for ((key, indices) in precompiled.initiatorDomainIndex) {
                    if (!CompiledRules.checkEntries(rules, counts, indices, KeyPredicate(key, 7))) return@validation false
                }
                for ((token, indices) in precompiled.tokenIndex) {
                    if (!CompiledRules.checkEntries(rules, counts, indices, TokenPredicate(token, 2))) return@validation false
                }
                if (fallback.isNotEmpty() && !CompiledRules.checkEntries(rules, counts, fallback, RulePredicate(17))) {
                    return@validation false
                }
                // Every rule must be referenced exactly as often as the index layout requires
                rules.indices.all { index ->
                    val rule = rules[index]
                    val conditions = rule.conditions
                    // A host-less rule with a domain restriction is listed once per domain: two
                    // document domains and one initiator domain require a count of 3, while every
                    // other rule must appear exactly once.
                    val expected = if (rule.pattern.host == null && CompiledRules.hasDomainRestriction(rule)) {
                        conditions.domains.documentDomains.size + conditions.domains.initiatorDomains.size
                    } else {
                        1
                    }
                    counts[index] == expected
                }
            }
            if (!isValid) compiled = null
        }

        if (compiled == null) {
            // A rule with a host goes only under that host; otherwise it goes under each of its
            // document and initiator domains, or, with neither, under its token or into the
            // unindexed list. A rule with document domains a.com and b.com is added under both
            // keys.
            val byHost = HashMap<String, MutableList<Int>>()
            val byDocumentDomain = HashMap<String, MutableList<Int>>()
            val byInitiatorDomain = HashMap<String, MutableList<Int>>()
            val byToken = HashMap<Int, MutableList<Int>>()
            val unindexed = ArrayList<Int>()
            for ((index, rule) in rules.withIndex()) {
                val pattern = rule.pattern
                val literal = rule.literal
                val conditions = rule.conditions
                val host = pattern.host
                if (host != null) {
                    byHost.getOrPut(host) { ArrayList() }.add(index)
                } else {
                    val domains = conditions.domains
                    if (domains.documentDomains.isEmpty() && domains.initiatorDomains.isEmpty()) {
                        val token = pattern.token
                        if (token == null && literal?.token == null) {
                            unindexed.add(index)
                        } else {
                            // The pattern's own token is used ahead of the literal's token when
                            // both exist.
                            val key = token ?: requireNotNull(literal?.token)
                            byToken.getOrPut(key) { ArrayList() }.add(index)
                        }
                    } else {
                        for (domain in domains.documentDomains) {
                            byDocumentDomain.getOrPut(domain) { ArrayList() }.add(index)
                        }
                        for (domain in domains.initiatorDomains) {
                            byInitiatorDomain.getOrPut(domain) { ArrayList() }.add(index)
                        }
                    }
                }
            }
            // Throws IllegalArgumentException past 2048 unindexed rules; each of them is tried on
            // every request that reaches the end of matches.
            require(unindexed.size <= 2048) {
                "Too many URL patterns without a hostname, domain restriction, or four-character literal token (maximum 2048)"
            }
            val ruleCount = rules.size
            compiled = CompiledRules(
                ruleCount,
                byHost.mapValues { it.value.toIntArray() },
                byDocumentDomain.mapValues { it.value.toIntArray() },
                byInitiatorDomain.mapValues { it.value.toIntArray() },
                byToken.mapValues { it.value.toIntArray() },
                unindexed.toIntArray()
            )
        }

        state = compiled
        // Reference equality: true only when validation kept the caller's own precompiled object.
        isPassthrough = state === precompiled
        hostIndex = compiled.hostIndex as Serializable
        domainIndex = compiled.domainIndex
        // The initiator-domain index goes into tokenIndex and the token index into valueIndex;
        // matches casts them back in that same pairing.
        tokenIndex = compiled.initiatorDomainIndex
        valueIndex = compiled.tokenIndex
        fallbackRules = compiled.fallbackRules
        reused = isPassthrough
        tree = compiled
    }

    // For Java callers that hold the rules as NetworkRule lists.
    constructor(rules: List<NetworkRule>, precompiled: CompiledRules?) : this(ArrayList<UrlRule>(rules), precompiled)

    /**
     * Stores the executor, callback, asset name and profile file, then picks a ProfileVersions
     * array by SDK level: one each for 24 to 25, 26, 27, 28 to 30, and 31 or higher; below 24
     * hostIndex stays null.
     */
    constructor(manager: AssetManager, executor: Executor, callback: InstallCallback, assetName: String, profileFile: File) {
        isPassthrough = false
        source = executor
        state = callback
        valueIndex = assetName
        tokenIndex = profileFile
        val sdk = Build.VERSION.SDK_INT
        var version: ByteArray? = null
        if (sdk >= 24) {
            if (sdk >= 31) {
                version = ProfileVersions.forSdk31
            } else {
                when (sdk) {
                    24, 25 -> version = ProfileVersions.forSdk24
                    26 -> version = ProfileVersions.forSdk26
                    27 -> version = ProfileVersions.forSdk27
                    28, 29, 30 -> version = ProfileVersions.forSdk28
                }
            }
        }
        hostIndex = version
    }

    constructor(logic: ScrollLogic, stateHolder: ScrollStateHolder, stopCallback: StopCallback, config: FlingConfig) {
        source = logic
        state = stateHolder
        hostIndex = stopCallback
        domainIndex = config
        // This channel is the DeltaChannel that scrollWithDelta drains, and the TrackerPair below
        // holds the two axis trackers that applyVelocity feeds.
        tokenIndex = ChannelFactory.create(Int.MAX_VALUE, 6, null)
        fallbackRules = TrackerPair(24)
    }

    /**
     * Tries groups in a fixed order (host, document domain, initiator domain, token, unindexed)
     * and returns true at the first rule that matchesRule accepts; false comes only after the last
     * unindexed rule is rejected.
     */
    fun matches(request: RequestContext, callback: CallbackConsumer): Boolean {
        val tokenRules = valueIndex as HashMap<Int, IntArray>
        val initiatorRules = tokenIndex as HashMap<String, IntArray>
        val documentRules = domainIndex as HashMap<String, IntArray>
        val url = request.url
        val hostRules = hostIndex as HashMap<String, IntArray>
        if (hostRules.isNotEmpty()) {
            val host = request.host
            val exact = hostRules[host]
            if (exact != null) {
                for (index in exact) {
                    if (matchesRule(request, callback, this, index)) return true
                }
            }
            // Try every parent domain of the host unless it carries a port
            if (!host.contains(':')) {
                // dot steps past each '.' in turn: for a.b.example.com it goes from 1 to 2 for
                // b.example.com, from 3 to 4 for example.com and from 11 to 12 for com, then
                // indexOf returns -1 and the walk ends.
                var dot = host.indexOf('.')
                while (dot >= 0) {
                    dot++
                    val suffix = hostRules[host.substring(dot)]
                    if (suffix != null) {
                        for (index in suffix) {
                            if (matchesRule(request, callback, this, index)) return true
                        }
                    }
                    dot = host.indexOf('.', dot)
                }
            }
        }
        // The document host gets the same lookup as the request host: the exact key first, then
        // each parent suffix.
        if (documentRules.isNotEmpty()) {
            val documentHost = request.documentHost
            val exact = documentRules[documentHost]
            if (exact != null) {
                for (index in exact) {
                    if (matchesRule(request, callback, this, index)) return true
                }
            }
            if (!documentHost.contains(':')) {
                var dot = documentHost.indexOf('.')
                while (dot >= 0) {
                    dot++
                    val suffix = documentRules[documentHost.substring(dot)]
                    if (suffix != null) {
                        for (index in suffix) {
                            if (matchesRule(request, callback, this, index)) return true
                        }
                    }
                    dot = documentHost.indexOf('.', dot)
                }
            }
        }
        if (initiatorRules.isNotEmpty()) {
            val initiatorHost = request.initiatorHost.value
            // Without an initiator host this group is skipped entirely.
            if (initiatorHost != null) {
                val exact = initiatorRules[initiatorHost]
                if (exact != null) {
                    for (index in exact) {
                        if (matchesRule(request, callback, this, index)) return true
                    }
                }
                if (!initiatorHost.contains(':')) {
                    var dot = initiatorHost.indexOf('.')
                    while (dot >= 0) {
                        dot++
                        val suffix = initiatorRules[initiatorHost.substring(dot)]
                        if (suffix != null) {
                            for (index in suffix) {
                                if (matchesRule(request, callback, this, index)) return true
                            }
                        }
                        dot = initiatorHost.indexOf('.', dot)
                    }
                }
            }
        }
        // Look up every four-character window of the URL in the token index
        if (tokenRules.isNotEmpty() && url.length >= 4) {
            // seen is created on the first hit; it stops a token that repeats in the URL, such as
            // the one at positions 0 and 4 of abcdabcd, from running its rules twice.
            var seen: MutableSet<Int>? = null
            for (start in 0..url.length - 4) {
                if (!request.options.has(1)) return true
                val token = LiteralTokens.tokenAt(start, url)
                val indices = tokenRules[token]
                if (indices != null) {
                    if (seen == null) seen = HashSet()
                    if (seen.add(token)) {
                        for (index in indices) {
                            if (matchesRule(request, callback, this, index)) return true
                        }
                    }
                }
            }
        }
        // Unindexed rules come last and are tried against every request that no indexed rule
        // accepted.
        for (index in fallbackRules as IntArray) {
            if (matchesRule(request, callback, this, index)) return true
        }
        return false
    }

    // matches, for Java callers that only collect through the callback.
    fun match(request: RequestContext, callback: CallbackConsumer) {
        matches(request, callback)
    }

    /**
     * Turns delta into an offset along this logic's axis, scrolls the target's scroll scope by it,
     * and returns the scroll's result projected back onto that axis as a float.
     */
    fun calculateDistance(scope: SessionToken, delta: Float): Float {
        val logic = source as ScrollLogic
        val offset = logic.toOffset(logic.reverseIfNeeded(delta))
        val target = scope.logic
        return logic.offsetValue(logic.projectOffset(target.performScroll(target.scrollScope, offset, 1)))
    }

    /**
     * Feeds the new delta to the trackers, folds in anything already queued, runs the animated
     * scroll, then launches a fling; a merged distance that is nearly zero returns before any
     * scroll.
     */
    suspend fun scrollWithDelta(logic: ScrollLogic, delta: ScrollDelta, threshold: Float, maxSpeed: Float) {
        val pending = ValueHolder()
        pending.value = delta
        applyVelocity(delta)
        val queued = latestValue(tokenIndex as DeltaChannel)
        if (queued != null) {
            // The merged queued delta is recorded as a single tracker point with its own
            // timestamp.
            applyVelocity(queued)
            pending.value = (pending.value as ScrollDelta).merge(queued)
        }
        val distance = FloatHolder()
        distance.value = logic.offsetValue(logic.projectOffset((pending.value as ScrollDelta).offset))
        if (ScrollHelpers.isNearlyZero(distance.value)) return
        val animation = ValueHolder()
        animation.value = AnimationStates.create(30, 0.0f)
        val step = AnimatedValueSetter(distance, animation, pending, threshold, this, maxSpeed, logic, null)
        runScroll(logic, step)
        val trackers = fallbackRules as TrackerPair
        var velocity = Velocities.pack(
            (trackers.first as AxisTracker).velocity(Float.MAX_VALUE),
            (trackers.second as AxisTracker).velocity(Float.MAX_VALUE)
        )
        // Without tracked motion, derive a velocity from the remaining distance
        if (velocity == 0L) {
            // With distance 250 and maxSpeed 10, speed is 2.5 and value 2500 before any reversal,
            // packed as (2500, 0) on a horizontal axis; with maxSpeed 2 the value is capped at
            // 2000.
            val speed = min(abs(distance.value) / 100.0f, maxSpeed)
            val value = logic.reverseIfNeeded(sign(distance.value)) * speed * 1000.0f
            // A zero value leaves the velocity at 0L instead of packing a pair.
            velocity = if (value == 0.0f) {
                0L
            } else if (logic.orientation == ScrollAxis.Horizontal) {
                Velocities.pack(value, 0.0f)
            } else {
                Velocities.pack(0.0f, value)
            }
        }
        val stopCallback = hostIndex as StopCallback
        val node = stopCallback.node as ScrollNode
        Coroutines.launch(node.owner.scope(), null, FlingTask(node, velocity, null, 2), 3)
    }

    /**
     * Returns null for a missing asset, calling onCompressedAsset first when the exception message
     * mentions compressed; any other IOException reaches the caller.
     */
    @Throws(IOException::class)
    fun openAssetStream(manager: AssetManager, s: String): FileInputStream? {
        try {
            return manager.openFd(s).createInputStream()
        } catch (e: FileNotFoundException) {
            val message = e.message
            if (message != null && message.contains("compressed")) {
                (state as InstallCallback).onCompressedAsset()
            }
            return null
        }
    }

    /**
     * The ResultTask is handed to the executor from the constructor, which decides the thread it
     * runs on.
     */
    fun notifyListener(i: Int, serializable: Serializable?) {
        (source as Executor).execute(ResultTask(this, i, serializable))
    }

    /**
     * Both axis trackers get the same timestamp, and scrollWithDelta later asks each of them for
     * its velocity.
     */
    fun applyVelocity(delta: ScrollDelta) {
        val trackers = fallbackRules as TrackerPair
        val time = delta.timeMillis
        val offset = delta.offset
        // The offset packs x in the high and y in the low 32 bits
        (trackers.first as AxisTracker).addPoint(Float.fromBits((offset shr 32).toInt()), time)
        (trackers.second as AxisTracker).addPoint(Float.fromBits((offset and 0xffffffffL).toInt()), time)
    }

    // applyVelocity under the name Java's wheel-scroll callback uses.
    fun consume(delta: OffsetValue) = applyVelocity(delta as ScrollDelta)

    suspend fun runScroll(logic: ScrollLogic, step: AnimatedValueSetter) {
        // isPassthrough is true for as long as coroutineScope runs ScrollBlock, and coroutineScope
        // also waits for any children the block starts.
        isPassthrough = true
        val block = ScrollBlock(logic, step, null, 20)
        coroutineScope(block)
        isPassthrough = false
    }

    companion object {
        @JvmStatic
        fun matchesRule(request: RequestContext, callback: CallbackConsumer, filter: UrlFilter, index: Int): Boolean {
            // When the request options lack flag 16, any candidate counts as a match without
            // calling callback; otherwise callback decides on the rule at index in the filter's
            // source list.
            return !request.options.has(16) || (callback.check((filter.source as ArrayList<*>)[index]) as Boolean)
        }

        @JvmStatic
        suspend fun awaitNextDelta(
            filter: UrlFilter,
            lastDelta: MutableValueHolder,
            distance: FloatHolder,
            logic: ScrollLogic,
            animation: MutableValueHolder,
            timeout: Long
        ): Boolean {
            // A negative timeout returns false at once without receiving.
            if (timeout < 0L) return false
            val next = ScrollHelpers.receiveWithTimeout(timeout, ReceiveStep(filter, null, 5)) as ScrollDelta?
            return if (next != null) {
                val offset = next.offset
                val time = next.timeMillis
                // Replaces lastDelta, distance and the animation state, and records the delta for
                // velocity; returns true only when the new distance is not nearly zero.
                lastDelta.value = ScrollDelta(offset, time)
                distance.value = logic.offsetValue(logic.projectOffset(offset))
                animation.value = AnimationStates.create(30, 0.0f)
                filter.applyVelocity(next)
                !ScrollHelpers.isNearlyZero(distance.value)
            } else {
                false
            }
        }

        // Drains every delta already queued in the channel and merges them into one
        @JvmStatic
        fun latestValue(channel: DeltaChannel): ScrollDelta? {
            val receiveNext = BoundLambda(channel, 16)
            // Queued d1, d2 and d3 give d1.merge(d2).merge(d3); an empty channel gives null.
            var merged: ScrollDelta? = null
            val iterator = SequenceBuilders.iterator(DrainStep(receiveNext, null))
            while (iterator.hasNext()) {
                var next = iterator.next() as ScrollDelta
                if (merged != null) {
                    next = merged.merge(next)
                }
                merged = next
            }
            return merged
        }
    }
}
