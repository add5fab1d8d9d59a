/*
 * Adapts Compose runtime and kotlinx coroutine machinery for the worker's coroutine bodies, which
 * are chosen by kind. A snapshot flow runs as a loop. SnapshotFlowProducer reads state and records
 * which states it read. A write observer signals a conflated channel when one of those states is
 * written. The producer then re-reads and emits each distinct value to a collector such as
 * FlowForwarder or ScopedCollector. Global writes collect in one identity set under
 * SnapshotRegistry.lock, and notifyChanges hands that set to the apply observers. Bring-into-view
 * requests queue per host in a RequestVector; the responder drains them on the view's thread and
 * resumes each PendingWaiter after its rectangle is requested.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.Unit
import java.util.Collections
import java.util.IdentityHashMap
import java.util.function.Consumer
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import android.graphics.Rect
import android.view.View
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock

// Names the coroutine bodies (kinds) of FilterListWorker.kt use: snapshotFlow (kinds 0 and 18),
// a scrollable state's mutation (3, 4), the snapshot apply loop (8), bring-into-view (1),
// scrolling (16, 17), the seekable transition (13, 21) and the kiosk lock (11).

/** The scope a LaunchedEffect body runs in. */
typealias FlowScope = kotlinx.coroutines.CoroutineScope

/** snapshotFlow's block for kind 0: reads the observed state. */
class StateSnapshotReader(private val state: ObservedState, private val kind: Int) : () -> Any? {
    /**
     * This runs inside the producer's read(), so the state read here is recorded as a dependency
     * and any write to it triggers a re-read.
     */
    override fun invoke(): Any? = state.getValue()
}

/** snapshotFlow's block for kind 18: reads the value. */
class ValueSnapshotReader(private val value: ReadableValue, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = value.getValue()
}

/**
 * The body of Compose's snapshotFlow: emits what reader returns, then runs reader again after
 * every write to a state it read last time and emits the result when it differs.
 */
class SnapshotFlowProducer(private val reader: () -> Any?, completion: kotlin.coroutines.Continuation<Any?>?) {
    @Volatile
    private var reads: Set<Any> = emptySet()

    private fun read(): Any? {
        // The set is identity-based, so two distinct state objects that are equal() stay separate
        // entries, and the write observer's contains() matches only the exact object written.
        val seen: MutableSet<Any> = Collections.newSetFromMap(IdentityHashMap())
        // The observer is pushed only for the duration of reader(); null reads are dropped.
        StateTracking.pushReadObserver { state -> if (state != null) seen.add(state) }
        try {
            return reader()
        } finally {
            StateTracking.popReadObserver()
            reads = seen
        }
    }

    suspend fun produce(collector: FlowCollector<Any?>) {
        // The channel is conflated: any number of writes before the next receive collapse into one
        // pending signal, trySend never fails for lack of room, and one re-read covers them all.
        val changed = Channel<Unit>(Channel.CONFLATED)
        // Writes to states not read in the latest pass are ignored, so the dependencies always
        // follow whatever the reader touched last time.
        val writes = Consumer<Any> { state -> if (reads.contains(state)) changed.trySend(Unit) }
        // The observer is registered before the first read, so a write landing between that read
        // and registration still signals a re-read.
        StateTracking.addWriteObserver(writes)
        try {
            var last = read()
            collector.emit(last)
            // The loop has no exit, so produce ends only by throwing, for example when the
            // collecting coroutine is cancelled inside receive or emit; the finally then removes
            // the observer.
            while (true) {
                changed.receive()
                val next = read()
                // Values are compared with equals: if the reader returned 3, a write that leaves
                // it returning 3 again emits nothing.
                if (next != last) {
                    last = next
                    collector.emit(next)
                }
            }
        } finally {
            StateTracking.removeWriteObserver(writes)
        }
    }
}

/** A cold flow over a producer (kotlinx's SafeFlow); collect takes the caller's frame. */
class ColdFlow(private val producer: SnapshotFlowProducer) {
    /**
     * Runs produce in the caller's frame, returning COROUTINE_SUSPENDED while it waits; since
     * produce never returns normally, collect otherwise ends by throwing.
     */
    fun collect(collector: FlowCollector<Any?>, continuation: kotlin.coroutines.Continuation<Any?>): Any? {
        val body: suspend () -> Any? = {
            producer.produce(collector)
            Unit
        }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }
}

/** Kind 0's collector: every value of the observed state goes into target. */
class FlowForwarder(
    private val scope: FlowScope,
    private val state: ObservedState,
    private val target: MutableValue,
    private val kind: Int,
) : FlowCollector<Any?> {
    /**
     * Each distinct value from the producer lands in target in emission order; the first value is
     * written as soon as collection starts.
     */
    override suspend fun emit(value: Any?) {
        target.setValue(value)
    }
}

/** Something moved to each new value of a state (kind 18). */
interface MotionTarget {
    suspend fun moveTo(value: Any?)
}

/** Kind 18's collector: moves target to every value, in the collecting scope. */
class ScopedCollector(private val target: MotionTarget, private val scope: TaskScope, private val kind: Int) : FlowCollector<Any?> {
    /**
     * While moveTo suspends, the producer is not receiving, so writes during a move collapse into
     * one signal and the next move goes straight to the latest value.
     */
    override suspend fun emit(value: Any?) {
        target.moveTo(value)
    }
}

/** A scrollable state as kinds 3 and 4 use it (MutationHost: whether a scroll runs, its lock, its scope). */
typealias PressableState = MutationHost

/**
 * Exposes the guard under the name that MutateBlock's callers pass as its lock.
 */
val MutationHost.mutex: MutationGuard
    get() = guard

val MutationHost.receiver: Any?
    get() = scope

/** Runs a Java-style suspending call (one that takes the frame and may return COROUTINE_SUSPENDED). */
internal suspend fun suspendCall(call: (kotlin.coroutines.Continuation<Any?>) -> Any?): Any? =
    kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn { cont -> call(cont) }

/**
 * Kind 4's body in a new coroutine scope: block (kind 3) runs on receiver under the lock, one
 * mutation at a time (as MutateLambda does).
 */
class MutateBlock(
    private val priority: MutationPriority,
    private val lock: MutationGuard,
    private val block: FilterListWorker,
    private val receiver: Any?,
    completion: kotlin.coroutines.Continuation<Any?>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Any? {
    /**
     * The mutex is held across the whole block and released when the block returns, throws or is
     * cancelled, so a second MutateBlock on the same guard waits for the first. The block may
     * return COROUTINE_SUSPENDED, which suspendCall turns into a real suspension.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? =
        lock.mutex.withLock { suspendCall { cont -> block.invoke(receiver, cont) } }
}

/** Kind 2's context maker: the coroutine context a runner is started in for a scope. */
interface ContextFactory {
    fun createFor(scope: TaskScope): CoroutineContext
}

/** Steps through a channel's elements (kotlinx's ChannelIterator) with the caller's frame. */
class ChannelCursor(channel: EventChannel) {
    /**
     * The channel must be a ReceiveChannel at runtime, or the cast throws when the cursor is made;
     * one iterator serves the cursor's whole life.
     */
    @Suppress("UNCHECKED_CAST")
    private val iterator: ChannelIterator<Any?> = (channel as ReceiveChannel<Any?>).iterator()

    /**
     * Returns a boxed Boolean, or COROUTINE_SUSPENDED while waiting for an element; it gives false
     * once the channel is closed and drained. Under ChannelIterator's contract, next() is called
     * only after hasNext() has answered true.
     */
    fun hasNext(continuation: kotlin.coroutines.Continuation<Any?>): Any? {
        val body: suspend () -> Any? = { iterator.hasNext() }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }

    fun next(): Any? = iterator.next()
}

/**
 * A caller's frame made cancellable (kotlinx's CancellableContinuationImpl, made (resumeMode,
 * delegate) as the frames make it): it stays suspended until resumed or cancelled.
 */
class PendingWaiter(resumeMode: Int, delegate: kotlin.coroutines.Continuation<*>) {
    /**
     * The delegate is the suspended caller; resuming impl dispatches back to it according to
     * resumeMode.
     */
    private val impl = CancellableContinuationImpl(delegate as kotlin.coroutines.Continuation<Any?>, resumeMode)

    val isActive: Boolean
        get() = impl.isActive

    /**
     * Links the wait to the caller's Job, so cancelling that job cancels the wait; kotlinx's own
     * suspendCancellableCoroutine makes this call right after construction, before the result is
     * read.
     */
    fun initCancellability() = impl.initCancellability()

    /**
     * CancellableContinuationImpl ignores a resume after cancellation but throws on a second
     * resume, so callers test isActive first, as BringResponder does.
     */
    fun resume(value: Any?) = impl.resumeWith(Result.success(value))

    /**
     * Returns false when the wait was already resumed or cancelled, and then changes nothing.
     */
    fun cancel(cause: Throwable?): Boolean = impl.cancel(cause)

    /**
     * The handler receives the cancellation cause, which is null when cancel was called without
     * one.
     */
    fun invokeOnCancellation(handler: (Any?) -> Unit) {
        impl.invokeOnCancellation { cause -> handler(cause) }
    }

    /** COROUTINE_SUSPENDED while the caller waits, else the value it was resumed with. */
    fun getResult(): Any? = impl.getResult()
}

/**
 * A factory shaped like a constructor, so callers can write PendingContinuation(mode, frame) as
 * they would the kotlinx class.
 */
fun PendingContinuation(resumeMode: Int, delegate: kotlin.coroutines.Continuation<*>): PendingWaiter = PendingWaiter(resumeMode, delegate)

/**
 * FilterListUpdate's call: runs kind 20 at once (run action, mark the controller loaded when
 * enabled) and returns the store's lists. Kind 20 never suspends.
 */
fun FilterListWorker(action: Action, enabled: Boolean, controller: ContentBlockingController, store: FilterListStore): List<FilterItem> =
    FilterListWorker(action, enabled, controller, store, null).invokeSuspend(Unit) as List<FilterItem>

/** A suspending block taking the coroutine scope (kind 2's runner). */
typealias JobRunner = SuspendFunction2<Any?, Any?, Any?>

/** The scope a scroll runs in (Compose's ScrollScope). */
typealias ScrollScope = ScrollingScope

/** A float state (the navigation's back-gesture progress is one). */
typealias ProgressValue = FloatState

/** Watches the reads of a seekable transition's duration block (TimerDelegate). */
typealias ReadObserver = TimerDelegate

/** A lazily made value read with getValue(). */
class LazyRef(private val lazy: kotlin.Lazy<Any?>) {
    /**
     * The lazy initializer runs on the first call only; later calls return the same object.
     */
    fun getValue(): Any? = lazy.value
}

/** Where seekable transitions watch their duration (TimeSource): the shared observer and its callback. */
object SnapshotObserverHost {
    /**
     * The shared observer is lazy, so it is made on first use rather than when this object loads.
     */
    @JvmField val observer = LazyRef(TimeSource.lazyTimer)
    @JvmField val onCommit: CallbackConsumer = TimeSource.defaultKey
}

// Kind 8: Compose's global snapshot manager. Writes are seen at once through StateTracking; the
// apply loop sends what was recorded as modified since the last signal.

object ApplyScheduler {
    /** Set when an apply signal is queued and not yet handled. */
    @JvmField val pending = java.util.concurrent.atomic.AtomicBoolean(false)
}

/** The states written in the global snapshot since its changes were last sent. */
class GlobalChanges {
    /**
     * Null while nothing has been written since the last notifyChanges; record creates the set on
     * the first write.
     */
    @JvmField var modified: MutableSet<Any>? = null

    fun record(state: Any) {
        // Shares SnapshotRegistry.lock with notifyChanges, so a concurrent write lands either in
        // the set being sent or in a fresh one and is not lost. A state written twice is kept
        // once, because the set is identity-based.
        synchronized(SnapshotRegistry.lock) {
            (modified ?: Collections.newSetFromMap(IdentityHashMap<Any, Boolean>()).also { modified = it }).add(state)
        }
    }
}

fun MutableSet<Any>.hasEntries(): Boolean = isNotEmpty()

object SnapshotRegistry {
    // Guards GlobalChanges.modified for both record and notifyChanges.
    @JvmField val lock = Any()
    @JvmField val globalSnapshot = GlobalChanges()

    /** Sends the recorded states to the apply observers (SnapshotObservers.applyObservers) and forgets them. */
    @JvmStatic
    fun notifyChanges() {
        // The set is detached under the lock and dispatched after the lock is released, so
        // observers run without holding it and any writes they make start a new set. When nothing
        // is recorded, the method returns before any observer is called.
        val changed: Set<Any> = synchronized(lock) {
            val set = globalSnapshot.modified ?: return
            globalSnapshot.modified = null
            set
        }
        // The list is copied under its monitor, so observers can register or unregister during
        // dispatch without disturbing the loop.
        val observers = synchronized(SnapshotObservers.applyObservers) { ArrayList(SnapshotObservers.applyObservers) }
        // Every observer gets the same set instance, with null as the second argument.
        for (observer in observers) {
            (observer as Function2<Any?, Any?, Any?>).invoke(changed, null)
        }
    }
}

// Kinds 16, 17 and 26: Compose's ScrollingLogic (ScrollLogic).

typealias ScrollController = ScrollLogic

/** The nested-scroll scope a scroll's block runs in (ScrollLogic's dispatchScope). */
typealias NestedScope = Any

val ScrollLogic.nestedScope: Any
    get() = dispatchScope

/** The receiver of a drag (Compose's DragScope): moves the dragged thing by pixels. */
fun interface DragHandle {
    fun dragBy(pixels: Float)
}

/** The drag node kind 5 runs for (a DragGestureNode). */
typealias DragCallback = SwipeableBase

/** A request waiting to be brought into view: where its bounds come from and who waits. */
class BringRequest(
    @JvmField val boundsSource: BoundsCalculator,
    @JvmField val continuation: PendingWaiter,
)

/**
 * The lambdas of kinds 4, 7 and 26. Kind 4 takes a cancelled request out of its queue; kind 7
 * drags the handle by each delta; kind 26 dispatches each delta (an offset, or a distance along the axis) through the scroll logic.
 */
class BoundCallback(private val first: Any?, private val second: Any?, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            // Removes the request by identity; if the launchAnimation drain already took it,
            // remove finds nothing and returns false.
            4 -> (first as BringQueue).items.remove(second)
            // The value must be a Number; the handle is dragged by it as a Float.
            7 -> (first as DragHandle).dragBy((value as Number).toFloat())
            26 -> {
                val logic = second as ScrollLogic
                // A Long is taken as an already packed offset; any other Number is a distance
                // turned into an offset along the logic's axis, so 12 becomes logic.toOffset(12f).
                val offset = if (value is Long) value else logic.toOffset((value as Number).toFloat())
                // 1: user input.
                logic.dispatchScroll(first, offset, 1)
            }
            else -> throw IllegalStateException("Unknown kind $kind")
        }
    }
}

// Kind 1: bringing part of an AndroidView host into view.

/** Positions inside a view (Compose's LayoutCoordinates as kind 1 uses them): the box of the content, in view pixels. */
fun interface Coordinates {
    fun boundingBox(): Bounds?
}

/** The element's box, clipped to the window when the view's context is an activity. */
class BoundsCalculator(private val node: ViewNode, private val coordinates: Coordinates, private val provider: BoundsProvider) {
    fun compute(): Any? {
        // Without a box this returns null; launchAnimation then requests no rectangle but still
        // resumes the waiter.
        val box = coordinates.boundingBox() ?: return null
        // A context that is not an Activity gives the box unclipped.
        val activity = node.view.context as? android.app.Activity ?: return box
        // Window bounds are in window coordinates, and subtracting the view's window position
        // turns them into view pixels. For example, a window of (0, 0, 1080, 2000) with the view
        // at (0, 300) gives (0, -300, 1080, 1700), so a box of (10, 1600, 200, 1800) clips to (10,
        // 1600, 200, 1700).
        val window = provider.getWindowBounds(activity)
        val location = IntArray(2)
        node.view.getLocationInWindow(location)
        return box.intersect(
            Bounds(
                (window.left - location[0]).toFloat(), (window.top - location[1]).toFloat(),
                (window.right - location[0]).toFloat(), (window.bottom - location[1]).toFloat(),
            )
        )
    }
}

/**
 * Takes the larger minimum and the smaller maximum on each axis; when the boxes do not overlap,
 * the result's minimum is above its maximum on that axis.
 */
fun Bounds.intersect(other: Bounds): Bounds =
    Bounds(maxOf(minX, other.minX), maxOf(minY, other.minY), minOf(maxX, other.maxX), minOf(maxY, other.maxY))

/** A growable array of requests (Compose's MutableVector): content, size, add at an index, remove. */
class RequestVector {
    // Starts with 16 slots; only the first size entries are live.
    @JvmField var content: Array<Any?> = arrayOfNulls(16)
    @JvmField var size: Int = 0

    fun add(index: Int, element: Any?) {
        // Doubles when full, so adding a 17th element grows 16 slots to 32; index must lie within
        // 0..size or arraycopy throws.
        if (size == content.size) content = content.copyOf(size * 2)
        // Shifts the elements from index upward by one slot to open the gap.
        System.arraycopy(content, index, content, index + 1, size - index)
        content[index] = element
        size++
    }

    fun remove(element: Any?): Boolean {
        for (i in 0 until size) {
            // Matches by identity, and only the first occurrence is removed.
            if (content[i] === element) {
                System.arraycopy(content, i + 1, content, i, size - i - 1)
                // Clears the freed last slot so the removed element is no longer referenced.
                content[--size] = null
                return true
            }
        }
        return false
    }

    // On an empty vector slot 0 is null, so this returns null and changes nothing.
    fun removeFirst(): Any? {
        val first = content[0]
        remove(first)
        return first
    }
}

class BringQueue {
    @JvmField val items = RequestVector()
}

/**
 * Brings rectangles of a view into view: the view's parents scroll them on screen
 * (View.requestRectangleOnScreen); each waiting request is resumed once its rectangle was asked for.
 */
class BringResponder(private val view: View) {
    @JvmField val requests = BringQueue()
    /**
     * True from the launchAnimation call until its posted drain finishes.
     */
    @JvmField var isAnimating = false

    /** The part of the view on screen, in view pixels (empty when none is). */
    val viewport: Bounds
        get() {
            val rect = Rect()
            // getLocalVisibleRect answers false when no part of the view is visible, which gives
            // an empty box at the origin.
            return if (view.getLocalVisibleRect(rect)) {
                Bounds(rect.left.toFloat(), rect.top.toFloat(), rect.right.toFloat(), rect.bottom.toFloat())
            } else {
                Bounds(0f, 0f, 0f, 0f)
            }
        }

    /**
     * Inclusive on all edges, so (0, 0, 100, 50) lies within a viewport of (0, 0, 100, 200).
     */
    fun isVisible(bounds: Bounds, viewport: Bounds): Boolean =
        bounds.minX >= viewport.minX && bounds.minY >= viewport.minY && bounds.maxX <= viewport.maxX && bounds.maxY <= viewport.maxY

    /** Asks for the queued rectangles, newest last, on the view's thread. */
    fun launchAnimation() {
        isAnimating = true
        // post runs the drain on the view's thread; the loop re-tests size on each pass, so
        // requests queued while it runs are handled in the same pass.
        view.post {
            while (requests.items.size > 0) {
                // removeFirst takes the oldest request, so rectangles are requested in queue
                // order.
                val request = requests.items.removeFirst() as BringRequest
                val bounds = request.boundsSource.compute() as Bounds?
                if (bounds != null) {
                    // Coordinates truncate toward zero, so 10.7 becomes 10; false asks the parents
                    // for a scroll that need not be immediate.
                    view.requestRectangleOnScreen(
                        Rect(bounds.minX.toInt(), bounds.minY.toInt(), bounds.maxX.toInt(), bounds.maxY.toInt()),
                        false,
                    )
                }
                // Only a waiter that is still active is resumed, so a cancelled or already-resumed
                // one is left alone; a waiter is resumed whether or not bounds were found.
                if (request.continuation.isActive) request.continuation.resume(Unit)
            }
            isAnimating = false
        }
    }
}

/**
 * Weak keys let a host that is no longer referenced elsewhere lose its responder; getOrPut runs
 * under the map's monitor, so each host gets exactly one responder.
 */
private val responders = java.util.WeakHashMap<ViewNode, BringResponder>()

/** The responder of an AndroidView host, made once per host. */
val ViewNode.responder: BringResponder
    get() = synchronized(responders) { responders.getOrPut(this) { BringResponder(view) } }

// Kind 9: the list of a pager-like screen scrolled to its current page.

/** Something at an index of a list (a pager's current page). */
fun interface PagerPosition {
    fun currentIndex(): Int
}

/** A lazy list's state as kind 9 scrolls it. */
class LazyListController(@JvmField val list: ListState) {
    companion object {
        /**
         * Passes the caller's frame through, so the result is COROUTINE_SUSPENDED while the scroll
         * waits.
         */
        @JvmStatic
        fun scrollTo(controller: LazyListController, index: Int, continuation: kotlin.coroutines.Continuation<*>): Any? =
            ListState.scrollToItem(controller.list, index, continuation)
    }
}

// Kind 11: re-applying the kiosk lock when the activity is back in front.

/** The kiosk lock as a screen keeps it: whether the lock-task mode is on. */
class ModeSettings(@JvmField val isEnabled: Boolean)

object DeviceActions {
    /** Sets up the device-owner lock-task policies and enters lock-task mode again. */
    @JvmStatic
    fun enforce(context: android.content.Context) {
        // Any context that is not MainActivity leaves the device as it is.
        val activity = context as? uk.belvetix.webviewkiosk.MainActivity ?: return
        // The policies are set up before lock-task mode is entered, so the mode starts with them
        // in place.
        ActivityUtils.setupDeviceOwner(activity)
        ActivityUtils.enterLockTask(activity)
    }
}
