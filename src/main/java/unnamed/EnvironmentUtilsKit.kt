/*
 * Maps names used by the settings code onto platform and Compose types, and adds helpers for node
 * bounds, device figures, pointer gestures and lazy-list scrolling. Gesture helpers read events
 * through a PointerScopeRef: trackPointer and awaitRelease suspend into BoundaryProxies with the
 * coroutine's continuation, while nextChange and longPressWait await events themselves. Scrolling
 * helpers edit a ListState's scroll fields and set remeasurementState to ask for a measure pass;
 * the animated-scroll callbacks call them each frame until the target item is in range, then end
 * the animation by throwing ItemFoundSignal.
 */
package unnamed

import kotlin.Unit

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.view.View
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// More names only EnvironmentUtils.kt uses (see EnvironmentUtilsSupport.kt): layout bounds, pointer
// gestures, lazy-list scrolling and device figures. A Java class of the same name must not be
// added while a name here stands for it.

/** The composer's compound key hash, read through the UiComposer name. */
val UiComposer.compositeKeyHash: Int get() = (this as Composer).compositeKeyHash

/** A (key, value) callback. */
typealias BiConsumerCompat = java.util.function.BiConsumer<Any?, Any?>

/** A handle on a layout node (the semantics side's view of it). */
interface NodeHolder

class NodeHolderImpl(@JvmField val node: UiNode) : NodeHolder

/**
 * Node bounds. Stand-in for the renderer: nodes are not measured here, so an attached node covers
 * an empty rect at its root's origin and a detached one has none.
 */
object LayoutSupport {
    /**
     * Only attachment is read, so every attached node gets the same zero-size rect; callers must
     * handle null before calling findRectInRootCoordinates.
     */
    fun findRectInLocalCoordinates(node: UiNode): FloatRect? =
        if (node.isAttached()) FloatRect(0f, 0f, 0f, 0f) else null

    /** Root coordinates: the stand-in places every node at the root's origin. */
    fun findRectInRootCoordinates(rect: FloatRect): FloatRect = rect

    /**
     * Same call as CommonWidgets.isLowRamDevice; the answer comes from ActivityManager.
     */
    fun isLowRam(manager: ActivityManager): Boolean = manager.isLowRamDevice
}

/** A modifier node that may host an interop (Android) view; delegate is the node itself. */
typealias InteropNode = ModifierNode

/**
 * Returns the receiver itself, so following a node's delegate never leaves the node.
 */
val ModifierNode.delegate: ModifierNode get() = this

/** A layout node hosts its interop view itself. */
val UiNode.interopViewHost: UiNode? get() = if (interopView != null) this else null

/** A text field label's position (Material's TextFieldLabelPosition.Attached): inside the field, floating up when minimized. */
typealias LabelPosition = AttachedAlignment

/**
 * Plain aliases: values pass between these names and HorizontalAlign or Alignments with no
 * conversion.
 */
typealias AlignmentValue = HorizontalAlign
typealias AlignmentConstants = Alignments

/** Device figures for the status report. */
object DeviceMetrics {
    /** Used share of the data partition, 0..100. */
    fun storageUsagePercent(context: Context): Int {
        // StatFs on the app's files directory measures the partition that directory lives on.
        val stat = StatFs(context.filesDir.absolutePath)
        val total = stat.totalBytes
        // Guards the division below; a zero or negative total reports 0 percent.
        if (total <= 0L) {
            return 0
        }
        // Multiplies before dividing so integer division keeps the percent: 64 GB total with 16 GB
        // free gives 48 * 100 / 64 = 75; coerceIn still holds the result in 0..100 if the figures
        // disagree.
        return (((total - stat.availableBytes) * 100L) / total).toInt().coerceIn(0, 100)
    }

    /** "portrait" or "landscape" from the current configuration. */
    fun screenOrientation(context: Context): String =
        if (context.resources.configuration.orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE) "landscape" else "portrait"
}

/** When the process started (kept once per process). */
class AppStartInfo private constructor() {
    /**
     * The clock reading taken when the single instance below is built, held in a MutableStateRef
     * so it is read and written through state calls.
     */
    @JvmField
    val startTimeMillis: MutableStateRef = Bits.mutableStateOf(System.currentTimeMillis()) as MutableStateRef

    companion object {
        /**
         * The constructor is private, so this is the only instance; startTimeMillis is fixed when
         * the companion is first initialised.
         */
        @JvmField
        val instance = AppStartInfo()
    }
}

// ---- pointer gestures -------------------------------------------------------------------------

/** One pointer's change (PointerInputChange). */
typealias PointerChangeRef = EventPayload

/**
 * uptimeMillis under a shorter name.
 */
val EventPayload.uptime: Long get() = uptimeMillis

/** One pointer event: the changes of every pointer down at that moment. */
class PointerEventRef(@JvmField val changes: List<Any?>)

/** The pointer input node a gesture scope reads the latest event from. */
interface PointerNodeRef {
    val latestEvent: PointerEventRef
}

/** Timing and slop of gestures (ViewConfiguration). */
interface ViewConfigRef {
    fun doubleTapTimeout(): Long
    /**
     * touchSlopFor scales this down for a mouse pointer.
     */
    fun touchSlop(): Float
    /**
     * longPressWait passes this straight to withTimeout, so it is read in milliseconds.
     */
    fun longPressTimeout(): Long
}

/** Awaiting pointer events in a gesture (AwaitPointerEventScope); PendingCall is its name in drag's frame. */
interface PointerScopeRef : PendingCall {
    val pointerNode: PointerNodeRef
    fun viewConfiguration(): ViewConfigRef
    /**
     * Suspends until the next event for pass; longPressWait awaits Main and then Final in each
     * round.
     */
    suspend fun awaitPointerEvent(pass: PointerPass): PointerEventRef

    /** Runs block; once timeMillis has passed, its wait for an event fails with TimeoutCancellationException. */
    suspend fun <T> withTimeout(timeMillis: Long, block: suspend PointerScopeRef.() -> T): T
}

/** Multi-click state kept between presses. */
class TapTracker(@JvmField val config: ViewConfigRef) {
    /**
     * The previous press, untyped; null until one is stored.
     */
    @JvmField var lastDown: Any? = null
    /**
     * Starts at 0 and is a plain mutable field, so whatever tracks presses must update and reset
     * it.
     */
    @JvmField var count: Int = 0
}

/** The callbacks of a click-and-drag gesture. */
interface ClickDragHandler {
    fun onStart(position: Long, buttons: Int, clickCount: Int): Boolean
    /**
     * A true result marks the gesture as dragged; see ClickDragCallback.
     */
    fun onDrag(change: PointerChangeRef): Boolean
    fun onEnd()
}

/** The callbacks of a press gesture. */
interface PressHandler {
    fun onPress(position: Long)
    /**
     * PressMoveCallback calls this for every move while pressed.
     */
    fun onMove(change: PointerChangeRef)
    fun onRelease()
    fun onCancel()
}

/** Which buttons count for a click of one, two or more presses, and the default state policy. */
object SharedConstants {
    /**
     * Each constant equals the number of presses it names.
     */
    const val singleClick = 1
    const val doubleClick = 2
    const val multiClick = 3

    /**
     * Typed Any so Java code can pass it wherever a policy object is expected; it is the
     * StructuralEquality object.
     */
    @JvmField
    val structuralPolicy: Any = StructuralEquality
}

/** structuralEqualityPolicy: two values are the same when equals says so. */
object StructuralEquality {
    /**
     * == calls equals and treats two nulls as equal, so two distinct lists holding the same items
     * are equivalent.
     */
    fun equivalent(a: Any?, b: Any?): Boolean = a == b
}

/** Called for each move of the tracked pointer of a click-and-drag (kind 29). */
class ClickDragCallback(
    private val drag: ClickDragHandler, private val buttons: Int, private val dragged: BooleanBox, kind: Byte,
) : CallbackConsumer {
    /**
     * Once any move returns true, dragged stays true: it is set here but never cleared.
     */
    override fun invoke(p0: Any?): Any? {
        if (drag.onDrag(p0 as PointerChangeRef)) {
            dragged.value = true
        }
        return kotlin.Unit
    }
}

/** Called for each move of the pressed pointer (kind 1). */
class PressMoveCallback(private val press: PressHandler, kind: Byte) : CallbackConsumer {
    /**
     * Forwards every move unchanged and records nothing, unlike ClickDragCallback.
     */
    override fun invoke(p0: Any?): Any? {
        press.onMove(p0 as PointerChangeRef)
        return kotlin.Unit
    }
}

/**
 * Both checks only read the change; neither consumes it.
 */
object PointerChecks {
    /** changedToUp: released in this event, not yet consumed. */
    fun shouldConsume(change: PointerChangeRef): Boolean = !change.pressed && change.previousPressed && !change.isConsumed()

    /**
     * True whenever the pointer is up, whether lifted now or earlier and whether consumed or not;
     * shouldConsume narrows this to a fresh, unconsumed release.
     */
    fun isReleased(change: PointerChangeRef): Boolean = !change.pressed
}

object GestureSupport {
    /**
     * Compared with the pointer type in touchSlopFor: with a mouse an 18 px slop becomes 18 *
     * 0.125 / 18 = 0.125 px, while any other type keeps the full slop.
     */
    private const val MOUSE_TYPE = 2

    /** Touch slop, scaled down for a mouse as Compose does (0.125 dp against 18 dp). */
    fun touchSlopFor(config: ViewConfigRef, type: Int): Float =
        if (type == MOUSE_TYPE) config.touchSlop() * (0.125f / 18f) else config.touchSlop()

    /**
     * Linear search by id; null when the pointer has no change in this event.
     */
    private fun find(event: PointerEventRef, id: Long): PointerChangeRef? {
        for (item in event.changes) {
            val change = item as PointerChangeRef
            if (change.id == id) {
                return change
            }
        }
        return null
    }

    /**
     * Follows pointer id, handing each move to onMove, until it is released (true) or its change is
     * consumed elsewhere or it disappears (false).
     */
    suspend fun trackPointer(scope: PointerScopeRef, id: Long, onMove: CallbackConsumer): Boolean =
        suspendCoroutineUninterceptedOrReturn<Any?> {
            // Hands this coroutine's continuation, wrapped as a ForeignContinuation, to
            // BoundaryProxies.awaitCall; a value returned at once is used directly, otherwise the
            // coroutine resumes with the later result, which must be a Boolean for the cast.
            BoundaryProxies.awaitCall(scope, id, onMove, ForeignContinuation.of(it))
        } as Boolean

    /** The next change of pointer id (drag's wait for a move or release); null when it was consumed or lost. */
    @JvmStatic
    suspend fun nextChange(scope: PointerScopeRef, id: Long): PointerChangeRef? {
        // Only the Main pass is awaited, one event per call.
        val event = scope.awaitPointerEvent(PointerPass.Main)
        // A pointer with no change in this event counts as lost.
        val change = find(event, id) ?: return null
        // A change already consumed gives null too, so callers treat it like a lost pointer.
        return if (change.isConsumed()) null else change
    }

    /**
     * awaitLongPressOrCancellation(id), which BoundaryProxies.retry runs: the pressed pointer's change
     * once the long-press timeout passed, or null when it was lifted, consumed or lost before.
     */
    suspend fun awaitRelease(scope: PointerScopeRef, id: Long): PointerChangeRef? =
        suspendCoroutineUninterceptedOrReturn<Any?> {
            // Same suspension pattern as trackPointer; what BoundaryProxies.retry delivers must be
            // a PointerChangeRef or null.
            BoundaryProxies.retry(scope, id, ForeignContinuation.of(it))
        } as PointerChangeRef?

    /**
     * The long press's timed wait: follows the press, keeping its latest change in longPress (another
     * pressed pointer takes over when it lifts), until every pointer is up or a change is consumed.
     */
    @JvmStatic
    suspend fun longPressWait(scope: PointerScopeRef, initialDown: PointerChangeRef, longPress: ObjectRef): Any? =
        scope.withTimeout(scope.viewConfiguration().longPressTimeout()) {
            // The pointer being followed; it moves to another pressed pointer when this one lifts.
            var currentDown = initialDown
            var finished = false
            while (!finished) {
                val event = awaitPointerEvent(PointerPass.Main)
                val changes = event.changes.map { it as PointerChangeRef }
                // Ends when every change in the event is a fresh release or any change is
                // consumed; one finger lifting while another stays down does not end it, and an
                // event with no changes does, since all is true on an empty list.
                if (changes.all { !it.pressed && it.previousPressed } || changes.any { it.isConsumed() }) {
                    finished = true
                }
                // A change consumed in the Final pass of the same event cancels too.
                if (awaitPointerEvent(PointerPass.Final).changes.any { (it as PointerChangeRef).isConsumed() }) {
                    finished = true
                }
                // Even in a round that has just set finished, longPress is still updated below.
                val current = find(event, currentDown.id)
                // The tracked pointer is gone or up: with fingers 1 and 2 down and 1 lifting,
                // finger 2 becomes currentDown and longPress holds its change.
                if (current == null || !current.pressed) {
                    val newPressed = changes.firstOrNull { it.pressed }
                    if (newPressed != null) {
                        currentDown = newPressed
                        longPress.element = currentDown
                    } else {
                        // No pointer is pressed any more, so the wait ends.
                        finished = true
                    }
                } else {
                    // Still pressed: keep its newest change, so longPress holds the latest
                    // position.
                    longPress.element = current
                }
            }
            // Returned when the press ended or was consumed before the timeout; when the timeout
            // passes first, withTimeout throws instead.
            null
        }
}

// ---- lazy-list scrolling ----------------------------------------------------------------------

/** The list state a scroll scope drives. */
typealias ListScrollState = ListState

/**
 * Renamed accessors of ListState, used by the scroll code below.
 */
fun ListState.firstVisibleIndex(): Int = firstVisibleItemIndex()

fun ListState.firstVisibleOffset(): Int = firstVisibleItemScrollOffset()

/** The last measure pass's figures (items laid out). */
class ListLayoutInfo(@JvmField val totalItemsCount: Int, @JvmField val visibleItems: List<*>)

/**
 * A fresh ListLayoutInfo from the last measure result on every call.
 */
fun ListState.layoutInfo(): ListLayoutInfo {
    // Before any measure pass there are no items and an empty visible list, so lastVisibleIndex
    // then gives firstVisibleIndex minus 1.
    val result = lastMeasureResult ?: return ListLayoutInfo(0, emptyList<Any?>())
    return ListLayoutInfo(result.totalItemsCount, result.visibleItemsInfo ?: emptyList<Any?>())
}

/** Moves to item index at offset 0 and asks for a new measure pass (scrollToItem). */
fun ListState.snapToItem(index: Int) {
    // Makes index the first visible item, with no offset into it.
    scrollPosition.indexState.setIntValue(index)
    scrollPosition.scrollOffsetState.setIntValue(0)
    // Drops scroll not yet consumed, so the next measure does not add it on top of the jump.
    scrollToBeConsumed = 0f
    remeasurementState.setValue(kotlin.Unit)
}

/** The scroll scope of a lazy list (LazyLayoutScrollScope over a LazyListState). */
class ScrollScopeAdapter(@JvmField val state: Any) : ScrollReceiver {
    /**
     * state is typed Any for callers; every use casts it, so a state of another type throws
     * ClassCastException.
     */
    private val list: ListState get() = state as ListState

    fun lastVisibleIndex(): Int {
        val info = list.layoutInfo()
        // With first visible index 10 and 4 visible items this is 13.
        return list.firstVisibleIndex() + info.visibleItems.size - 1
    }

    /** Scrolls by delta px on the next measure pass; returns what was asked. */
    override fun scrollBy(delta: Float): Float {
        // Accumulates until a measure pass: two calls of 30 px add up to 60 px to consume.
        list.scrollToBeConsumed += delta
        list.remeasurementState.setValue(kotlin.Unit)
        // Returns delta even if the list cannot move that far, so ScrollStepCallback and
        // ScrollFinishCallback count every step as fully applied.
        return delta
    }
}

/** Distance estimates for animated scrolling. */
object ScrollMath {
    /** The item's average size times the items between, plus the offset into the first (px). */
    fun estimatedDistance(scope: ScrollScopeAdapter, index: Int): Int {
        val state = scope.state as ListState
        val info = state.layoutInfo()
        val visible = info.visibleItems.size
        val result = state.lastMeasureResult
        // The last measure's viewport length in px, 0 before any measure.
        val viewport = if (result == null) 0 else result.viewportEndOffset - result.viewportStartOffset
        // Integer division; with no visible items the size is 0 and only the offset term remains.
        val averageSize = if (visible == 0) 0 else viewport / visible
        // Viewport 1000 px over 5 items gives 200 px each; target 12 with first visible 10 at
        // offset 50 gives 200 * 2 - 50 = 350. A target above the first visible item gives a
        // negative distance.
        return averageSize * (index - state.firstVisibleIndex()) - state.firstVisibleOffset()
    }
}

/** The lazy list's scroll animation state: the animation state (AnimationState, ValueTracker). */
typealias AnimationStateRef = ValueTracker

object AnimationSupport {
    /** AnimationState(...) with its defaults mask (see AnimationStates.create). */
    fun newAnimationState(defaultsMask: Int, value: Float): AnimationStateRef = AnimationStates.create(defaultsMask, value)

    /** A copy with value in place of its own, the velocity kept. */
    fun copyAnimationState(state: AnimationStateRef, value: Float): AnimationStateRef = AnimationStates.withValue(state, value)
}

object AnimationCalls {
    /** AnimationState.animateTo with the default spec, run by AnimationRunner; block sees each frame's AnimationScope. */
    suspend fun animateTo(state: AnimationStateRef, target: Float, sequentialAnimation: Boolean, block: CallbackConsumer) {
        // Suspends with this coroutine's continuation until AnimationRunner completes, and the
        // result is dropped; block runs per frame, and ScrollStepCallback throws ItemFoundSignal
        // from it once the target is in range.
        suspendCoroutineUninterceptedOrReturn<Any?> {
            AnimationRunner.animateTo(state, target, null, sequentialAnimation, block, it)
        }
    }
}

/** Thrown when the target item is laid out, with the distance still to go. */
class ItemFoundSignal(@JvmField val itemOffset: Float, @JvmField val previousAnimation: AnimationStateRef) :
    java.util.concurrent.CancellationException("Item found") {
    /**
     * Lets an Int distance be passed, as ScrollStepCallback does with the estimate; being a
     * CancellationException, the signal unwinds coroutine code the way a cancellation does.
     */
    constructor(itemOffset: Int, previousAnimation: AnimationStateRef) : this(itemOffset.toFloat(), previousAnimation)
}

/** One frame of the stepping phase of animateScrollToIndex. */
class ScrollStepCallback(
    private val scope: ScrollScopeAdapter, private val index: Int, private val target: Float, private val previous: FloatBox,
    private val loop: BooleanBox, private val forward: Boolean, private val boundDistance: Float, private val loops: IntBox,
    private val offset: Int, private val anim: ObjectBox,
) : CallbackConsumer {
    override fun invoke(p0: Any?): Any? {
        // The animated value in px for this frame; previous holds how much of it has been scrolled
        // so far.
        val value = ((p0 as AnimationScope).currentValue.value as Number).toFloat()
        // Read each frame, so the signal below carries the current animation state.
        val state = anim.value as AnimationStateRef
        if (!isPositionInRange(scope, index)) {
            // Scrolls only the change since the last frame: value 300 after previous 250 scrolls
            // 50 and moves previous to 300.
            val delta = value - previous.value
            val consumed = scope.scrollBy(delta)
            previous.value += consumed
            // Past boundDistance in the scroll direction: forward snaps to index - 2 (never below
            // 0) and backward to index + 2, so stepping resumes two items short of the target.
            if (forward && value > boundDistance || !forward && value < -boundDistance) {
                // Past the bound without reaching it: jump near the item and go on stepping.
                (scope.state as ListState).snapToItem(if (forward) index - 2 coerceAtLeast 0 else index + 2)
            }
        }
        // Checked again after scrolling, so the frame that brings the item in also ends the
        // stepping.
        if (isPositionInRange(scope, index)) {
            // Carries the remaining estimated distance plus offset, e.g. 350 + 0 = 350, together
            // with the animation state.
            throw ItemFoundSignal(ScrollMath.estimatedDistance(scope, index) + offset, state)
        }
        // If the list went past the item without it ever being in range, it snaps straight to the
        // item and clears loop.
        if (hasOvershot(forward, scope, index)) {
            (scope.state as ListState).snapToItem(index)
            loop.value = false
        }
        return kotlin.Unit
    }
}

/**
 * Clamps from below only: -1 coerceAtLeast 0 is 0 and 5 stays 5, which keeps index - 2 from going
 * negative.
 */
private infix fun Int.coerceAtLeast(minimum: Int): Int = if (this < minimum) minimum else this

/** One frame of the final phase: scrolls by what the animation moved since the last frame. */
class ScrollFinishCallback(private val target: Float, private val previous: FloatBox, private val scope: ScrollScopeAdapter, kind: Byte) :
    CallbackConsumer {
    override fun invoke(p0: Any?): Any? {
        val value = ((p0 as AnimationScope).currentValue.value as Number).toFloat()
        // The change since the last frame; previous advances by what scrollBy returns, the whole
        // delta, so each frame scrolls only new movement.
        val delta = value - previous.value
        previous.value += scope.scrollBy(delta)
        return kotlin.Unit
    }
}
