/*
 * Gives Kotlin names to types the Java side defines and turns their continuation-taking methods
 * into suspend functions. Each bridge uses suspendCoroutineUninterceptedOrReturn, which passes the
 * caller's continuation to the Java method. That method either returns a result at once, or
 * returns COROUTINE_SUSPENDED and resumes the continuation later. The clipboard bridge wraps its
 * continuation in a RelayFrame and casts the outcome to Producer. RunBlock and ValueCollector
 * accept only the argument combinations shown, so asking for any other kind fails at the moment
 * the object is built.
 */
package unnamed

import android.content.Context
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Names MultiStepCoroutine.kt gives to things the tree already has, and the suspending calls it
// makes on them.

/** The notice on show (material3's SnackbarData): its visuals as content, finish dismisses it. */
typealias OverlayAnim = NoticeData

/** The platform calls of API 29 (AccessibilityManager.getRecommendedTimeoutMillis among them). */
typealias AccessibilityApi29 = RenderNodes

/** A lazy list's scroll delta between passes, animated back to zero; see ListState.ScrollAnimation. */
typealias AnimationHolder = ListState.ScrollAnimation

/** An animation spec: the tree's specs (spring, tween, motion presets) share no type, AnimatedValue takes any. */
typealias AnimSpec = Any

/** Where a flow's values go (kotlinx's FlowCollector). */
typealias ValueEmitter = kotlinx.coroutines.flow.FlowCollector<Any?>

/** A hot flow that several collectors share (kotlinx's SharedFlow). */
typealias SharedSource = kotlinx.coroutines.flow.SharedFlow<Any?>

/** The collector a shared flow's values are forwarded to. */
typealias CollectTarget = kotlinx.coroutines.flow.FlowCollector<Any?>

/** A view's composition context tag (View.compositionContext) is read through AnimationScaleHelper. */
typealias ViewTags = AnimationScaleHelper

/** The composition context a view's tag points at (Compose's CompositionContext). */
typealias LaunchEvent = AbstractSessionHandler

/** The context the composition context runs its effects in. */
val LaunchEvent.runContext: CoroutineContext
    get() = createSpec()

/** AnimatedValue.animateTo as a suspending call from Kotlin. */
suspend fun AnimatedValue.animateTo(target: Any?, spec: AnimSpec?): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation -> animateTo(target, spec, continuation) }

/** FilterRepository.animateTo as a suspending call from Kotlin. */
suspend fun FilterRepository.animateTo(target: Any?, spec: Any?): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation -> animateTo(target, spec, continuation) }

/** The interaction source's emit (MutableInteractionSource.emit) as a suspending call from Kotlin. */
suspend fun MutableInteractionSource.emit(interaction: Any?): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation -> emit(interaction, continuation) }

/** The clipboard's getClipEntry as a suspending call: the clip, or null when there is none. */
suspend fun Transformer4.transformSingle(): Producer? =
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> transformSingle(RelayFrame(continuation)) } as Producer?

/** Runs a block in another coroutine context (withContext). */
object ContextRunner {
    suspend fun runIn(context: CoroutineContext, block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit) {
        // withContext adds context to the caller's context, suspends until block finishes there,
        // and rethrows anything block throws.
        withContext(context, block)
    }
}

/**
 * The merged block MultiStepCoroutine runs as RunBlock(2, null, 0): a suspend lambda of arity 2
 * with no completion yet. Kind 0, the only one the tree builds, keeps its job until it is
 * cancelled, so the caller's finally runs when the job is cancelled.
 */
fun RunBlock(arity: Int, completion: kotlin.coroutines.Continuation<*>?, kind: Byte): suspend kotlinx.coroutines.CoroutineScope.() -> Unit {
    // Any other combination throws IllegalArgumentException; for example, RunBlock(2, null, 1)
    // fails with "No RunBlock kind 1".
    require(arity == 2 && completion == null && kind == 0.toByte()) { "No RunBlock kind $kind" }
    // awaitCancellation never returns normally: it throws CancellationException when the job is
    // cancelled, and that exception ends the block.
    return { awaitCancellation() }
}

/**
 * The collector MultiStepCoroutine builds as ValueCollector(target, 5) (the Java ValueCollector is
 * the collector interface itself): kind 5 forwards each value to target.
 */
fun ValueCollector(target: CollectTarget, kind: Byte): kotlinx.coroutines.flow.FlowCollector<Any?> {
    // Only kind 5 is built; ValueCollector(target, 4) throws IllegalArgumentException with "No
    // ValueCollector kind 4".
    require(kind == 5.toByte()) { "No ValueCollector kind $kind" }
    // Each emit suspends until target.emit returns, so the upstream flow waits for target to take
    // every value, and anything target throws reaches the collecting flow.
    return kotlinx.coroutines.flow.FlowCollector { value -> target.emit(value) }
}
