/*
 * Packs twenty-two unrelated suspend bodies into one two-argument suspend lambda. The Byte kind
 * decides both which constructor create uses to rebuild an instance and which branch invokeSuspend
 * runs. A caller goes through invoke, which calls create with the continuation and receiver to get
 * a fresh instance, then runs invokeSuspend on it with Unit. The slots first, second and third
 * hold captured values whose meaning differs by kind, and some bodies also reuse first and second
 * to keep locals across a suspension. The bodies cover snapshot-flow collection, bring-into-view
 * queueing, scroll and drag mutations, a file export, asset deletion under a mutex, navigation,
 * and filter list toggling.
 */
package unnamed

import kotlin.Unit
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.util.Log
import uk.belvetix.webviewkiosk.MainActivity
import java.io.File
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// Suspend lambda that runs one of several coroutine bodies, chosen by [kind].
class FilterListWorker : BaseSuspendLambda, SuspendFunction2<Any?, Any?, Any?>, BiCallback<Any?, Any?>, BinaryAction<Any?, Any?> {
    /**
     * Set once by each constructor and read by create and invokeSuspend; the values 0 through 20
     * have their own branches and 21 falls to the else branches.
     */
    val kind: Byte
    /**
     * For kinds 0, 2, 3, 5, 12 and 15 to 18, create stores the lambda's receiver here. For kinds
     * 8, 14 and 21 the body overwrites first and second with its channel or lock so that they
     * survive a suspension.
     */
    var first: Any? = null
    var second: Any? = null
    /**
     * Set by every constructor and read-only afterwards, which is why bodies that must save values
     * across a suspension write to first and second instead.
     */
    val third: Any?
    // Either a captured flag or the "already started" state of the coroutine body.
    var flag: Boolean = false

    /**
     * Works on a new instance from create rather than on this one, so the flag and slot changes a
     * body makes stay off this instance. Kinds 10, 12 and 19 drop the body's result and return
     * Unit. Every other kind returns what invokeSuspend returns, which includes
     * COROUTINE_SUSPENDED and, for kind 20, the result of refresh.
     */
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        return when (kind.toInt()) {
            // These three bodies have no suspension point, so their result is always Unit unless
            // they throw.
            10, 12, 19 -> {
                (create(p2 as Continuation<Any?>, p1) as FilterListWorker).invokeSuspend(unit)
                unit
            }
            else -> (create(p2 as Continuation<Any?>, p1) as FilterListWorker).invokeSuspend(unit)
        }
    }

    /**
     * Kind 19 captures the store, the item whose id is toggled, the new enabled state in flag, and
     * the controller that is marked loaded afterwards.
     */
    constructor(store: FilterListStore, item: FilterItem, enabled: Boolean, controller: ContentBlockingController, cont: Continuation<Any?>?) : super(2, cont) {
        kind = 19
        first = store
        second = item
        flag = enabled
        third = controller
    }

    /**
     * Rebuilds an instance of the same kind from the captured slots and binds it to the
     * continuation p1. Branches whose body reads a receiver put p2 into first, and the others
     * ignore p2. Each branch's argument order must match its constructor's slot layout. For
     * example, kind 13 passes (first, third, second) because its constructor stores entries in
     * third and progress in second.
     */
    override fun create(p1: Continuation<Any?>, p2: Any?): Continuation<Any?> {
        return when (kind.toInt()) {
            0 -> {
                // The two-value constructor leaves first null, and the next line fills it with the
                // receiver.
                val worker = FilterListWorker(second as ObservedState, third as MutableValue, p1, 0)
                worker.first = p2
                worker
            }
            1 -> FilterListWorker(first as ViewNode, second as Coordinates, third as BoundsProvider, p1, 1)
            2 -> {
                val worker = FilterListWorker(second as JobRunner, third as ContextFactory, p1, 2)
                worker.first = p2
                worker
            }
            3 -> {
                val worker = FilterListWorker(second as PressableState, third as SuspendFunction2<Any?, Any?, Any?>, p1, 3)
                worker.first = p2
                worker
            }
            4 -> FilterListWorker(first as PressableState, second as MutationPriority, third as SuspendFunction2<Any?, Any?, Any?>, p1, 4)
            5 -> {
                val worker = FilterListWorker(second as ScrollTarget, third as DragCallback, p1, 5)
                worker.first = p2
                worker
            }
            6 -> FilterListWorker(first as String, second as Context, third as Uri, p1, 6)
            7 -> FilterListWorker(first as InteractionEmitter, second as UserInteraction, third as PendingAction?, p1, 7)
            // Only the channel is carried over. The body fills first and second itself once it
            // starts iterating.
            8 -> FilterListWorker(third as EventChannel, p1, 8)
            9 -> FilterListWorker(first as PagerPosition, second as LazyListController, third as MutableValue, p1, 9)
            // Kinds 10, 12, 19 and 20 pass flag through their constructors because it is a
            // captured boolean, not progress state.
            10 -> FilterListWorker(first as MainActivity, flag, third as MutableValue, second as MutableValue, p1)
            11 -> FilterListWorker(first as ValueBox, second as MainActivity, third as Context, p1, 11)
            12 -> {
                val worker = FilterListWorker(flag, third as MutableValue, second as FocusHandle, p1)
                worker.first = p2
                worker
            }
            13 -> FilterListWorker(first as Coroutine, third as MutableValue, second as ProgressValue, p1)
            14 -> FilterListWorker(third as Context, p1, 14)
            15 -> {
                val worker = FilterListWorker(second as EventSource, third as EventSink, p1, 15)
                worker.first = p2
                worker
            }
            16 -> {
                val worker = FilterListWorker(second as ScrollTarget, third as ScrollController, p1, 16)
                worker.first = p2
                worker
            }
            17 -> {
                val worker = FilterListWorker(second as ScrollController, third as SuspendFunction2<Any?, Any?, Any?>, p1, 17)
                worker.first = p2
                worker
            }
            18 -> {
                val worker = FilterListWorker(second as ReadableValue, third as MotionTarget, p1, 18)
                worker.first = p2
                worker
            }
            19 -> FilterListWorker(first as FilterListStore, second as FilterItem, flag, third as ContentBlockingController, p1)
            20 -> FilterListWorker(first as Action, flag, second as ContentBlockingController, third as FilterListStore, p1)
            else -> FilterListWorker(third as StateHolder, p1, 21)
        }
    }

    /**
     * Runs the body for kind as a resumable state machine. On first entry flag is false, so the
     * body checks result, sets flag to true just before its suspending call, and returns
     * COROUTINE_SUSPENDED if that call suspends. On resume flag is true, so only result is checked
     * and the code after the suspension point runs. Kinds 10, 12, 19 and 20 read flag as a
     * captured value and never set it.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (kind.toInt()) {
            // Turns reads of the observed state into a cold flow and collects it with a
            // FlowForwarder that holds the receiver scope, the state and the mutable value.
            0 -> {
                val state = second as ObservedState
                val suspended = COROUTINE_SUSPENDED
                val k = flag
                if (k) {
                    if (!k) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Resume path: a failure passed in result is thrown, and otherwise the body
                    // completes with Unit.
                    Closeables.throwIfFailed(result)
                } else {
                    Closeables.throwIfFailed(result)
                    val scope = first as FlowScope
                    val reader = StateSnapshotReader(state, 2)
                    val producer = SnapshotFlowProducer(reader, null)
                    val flow = ColdFlow(producer)
                    val collector = FlowForwarder(scope, state, third as MutableValue, 0)
                    // Set before collect, so a resume after suspension takes the resume branch
                    // instead of starting a second collection. The other suspending bodies set
                    // flag at the same point for the same reason.
                    flag = true
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            // Asks the node's responder to bring computed bounds into view. It returns at once
            // when the bounds are null or already visible in the viewport. Otherwise it queues a
            // request and suspends until the request's continuation is resumed or cancelled.
            1 -> {
                val unit = Unit
                val node = first as ViewNode
                val suspended = COROUTINE_SUSPENDED
                val k = flag
                if (k) {
                    if (!k) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Closeables.throwIfFailed(result)
                } else {
                    Closeables.throwIfFailed(result)
                    val responder = node.responder
                    val calculator = BoundsCalculator(node, second as Coordinates, third as BoundsProvider)
                    flag = true
                    val bounds = calculator.compute() as Bounds?
                    val outcome: Any?
                    if (bounds != null && !responder.isVisible(bounds, responder.viewport)) {
                        // The request holds this coroutine's intercepted continuation so that it
                        // can be resumed later; cancellability is initialised before the
                        // cancellation handler is registered.
                        val continuation = PendingContinuation(1, RangeUtils.intercepted(this))
                        continuation.initCancellability()
                        val request = BringRequest(calculator, continuation)
                        val queue = responder.requests
                        val vector = queue.items
                        // The bounds are computed again just before queueing. If they have become
                        // null, the continuation resumes at once and nothing is queued.
                        val current = calculator.compute() as Bounds?
                        if (current == null) {
                            continuation.resume(unit)
                        } else {
                            continuation.invokeOnCancellation(BoundCallback(queue, request, 4))
                            // until(0, size) gives 0..size-1, so the scan walks from the newest
                            // request at the last index down to index 0. An empty queue gives
                            // 0..-1, which skips the loop.
                            val range = RangeUtils.until(0, vector.size)
                            val start = range.first
                            var index = range.last
                            // Queue the request behind the newest one that contains it.
                            run l1@{
                                if (start <= index) {
                                    while (true) {
                                        val existing = (vector.content[index] as BringRequest).boundsSource.compute() as Bounds?
                                        if (existing != null) {
                                            // Example: with current (0,0,10,10) and existing
                                            // (0,0,20,20), the intersection equals current. The
                                            // new request fits inside the existing one and is
                                            // inserted right after it.
                                            val overlap = current.intersect(existing)
                                            if (overlap == current) {
                                                vector.add(index + 1, request)
                                                return@l1
                                            }
                                            // When neither rectangle contains the other, every
                                            // request from this index to the end is cancelled with
                                            // the interruption cause. If the existing bounds lie
                                            // inside current, nothing is cancelled. In both cases
                                            // the scan goes on to older entries.
                                            if (overlap != existing) {
                                                val cause = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                                                var i = vector.size - 1
                                                if (i >= index) {
                                                    while (true) {
                                                        (vector.content[i] as BringRequest).continuation.cancel(cause)
                                                        if (i == index) {
                                                            break
                                                        }
                                                        i--
                                                    }
                                                }
                                            }
                                        }
                                        if (index == start) {
                                            break
                                        }
                                        index--
                                    }
                                }
                                // Reached when no queued request contains the new bounds,
                                // including on an empty queue; the request then goes to the front.
                                vector.add(0, request)
                            }
                            // A new animation is launched only when none is already running.
                            if (!responder.isAnimating) {
                                responder.launchAnimation()
                            }
                        }
                        // getResult gives COROUTINE_SUSPENDED while the request is still pending;
                        // any other value is mapped to Unit.
                        var value = continuation.getResult()
                        if (value !== suspended) {
                            value = unit
                        }
                        outcome = value
                    } else {
                        outcome = unit
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                return unit
            }

            // Builds a context for the receiver scope through the factory and runs the job runner
            // in it with the true option; a non-suspended outcome is reduced to Unit.
            2 -> {
                val unit = Unit
                val suspended = COROUTINE_SUSPENDED
                val k = flag
                if (k) {
                    if (!k) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Closeables.throwIfFailed(result)
                } else {
                    Closeables.throwIfFailed(result)
                    val scope = first as TaskScope
                    val runner = second as JobRunner
                    val context = (third as ContextFactory).createFor(scope)
                    flag = true
                    val outcome = Closeables.runInContext(runner, context, true, this)
                    if ((if (outcome !== suspended) unit else outcome) === suspended) {
                        return suspended
                    }
                }
                return unit
            }

            // Keeps inProgress true for the duration of the block. It is set true before the block
            // runs and set false after the block completes, after it throws, or when a resumed
            // result carries a failure.
            3 -> {
                val active = (second as PressableState).inProgress
                val suspended = COROUTINE_SUSPENDED
                val k = flag
                if (k) {
                    if (!k) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        Closeables.throwIfFailed(result)
                    } catch (e: Throwable) {
                        // A failure delivered on resume still clears the in-progress flag before
                        // it is rethrown.
                        active.setValue(false)
                        throw e
                    }
                } else {
                    Closeables.throwIfFailed(result)
                    val scope = first as ScrollScope
                    active.setValue(true)
                    try {
                        val block = third as SuspendFunction2<Any?, Any?, Any?>
                        flag = true
                        if (block.invoke(scope, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        active.setValue(false)
                        throw e
                    }
                }
                // Reached both when the block returns without suspending and after a successful
                // resume.
                active.setValue(false)
                return Unit
            }

            // Runs kind 3 as a mutation. A kind 3 instance over the same state and block is handed
            // to MutateBlock together with the priority, the state's mutex and its receiver, and
            // runScoped executes it.
            4 -> {
                val suspended = COROUTINE_SUSPENDED
                val k = flag
                if (k) {
                    if (!k) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Closeables.throwIfFailed(result)
                } else {
                    Closeables.throwIfFailed(result)
                    val state = first as PressableState
                    val lock = state.mutex
                    val receiver = state.receiver
                    val priority = second as MutationPriority
                    // Its first slot is left empty here, and its null continuation means nothing
                    // resumes through it. Kind 3's create builds the runnable copy and puts the
                    // receiver into first.
                    val block = FilterListWorker(state, third as SuspendFunction2<Any?, Any?, Any?>, null, 3)
                    flag = true
                    if (CoroutineHelpers.runScoped(MutateBlock(priority, lock, block, receiver, null), this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            // Calls perform on the scroll target with a callback bound to the drag handle receiver
            // and the drag callback, and completes once perform does.
            5 -> {
                val suspended = COROUTINE_SUSPENDED
                val k = flag
                if (k) {
                    if (!k) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Closeables.throwIfFailed(result)
                } else {
                    Closeables.throwIfFailed(result)
                    val handle = first as DragHandle
                    val target = second as ScrollTarget
                    val callback = third as DragCallback
                    val action = BoundCallback(handle, callback, 7)
                    flag = true
                    if (target.perform(action, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            // Writes the named data to the URI on the IO dispatcher, then posts a success message.
            // Any non-cancellation exception from the write or from building the message is logged
            // and shown as an error message instead.
            6 -> {
                val unit = Unit
                val uri = third as Uri
                val context = second as Context
                val suspended = COROUTINE_SUSPENDED
                val k = flag
                // The run block evaluates to the caught exception. Every success path returns from
                // invokeSuspend inside it, so leaving the block means an error occurred.
                val error: Throwable = run l5@{
                    if (k) {
                        if (!k) {
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        try {
                            Closeables.throwIfFailed(result)
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            return@l5 e
                        }
                    } else {
                        Closeables.throwIfFailed(result)
                        try {
                            val name = first as String
                            val writer = UriWriter(context, uri, 0)
                            flag = true
                            val outcome = CoroutineUtils.withContext(DispatcherPool.io, SuspendTask(writer, name, null, 3), this)
                            if ((if (outcome !== suspended) unit else outcome) === suspended) {
                                return suspended
                            }
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            return@l5 e
                        }
                    }
                    try {
                        // The message is formatted with the URI and posted through a Handler on
                        // the context's main looper, so it runs on the main thread.
                        val message = context.getString(2131624760, uri)
                        Handler(context.mainLooper).post(ContextMessageTask(context, message, 7))
                        return unit
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        e
                    }
                }
                // The error is logged with its stack trace and shown in a message formatted with
                // its text. The body still returns Unit, so the failure does not reach the caller.
                Log.e("webviewkiosk", "Failed to export", error)
                val message = context.getString(2131624757, error.message)
                MessageUtils.showOnHandler(context, message, Handler(context.mainLooper))
                return unit
            }

            // Emits the interaction, and once emission finishes, whether at once or after a
            // resume, runs the optional pending action. A null action is skipped.
            7 -> {
                val suspended = COROUTINE_SUSPENDED
                val k = flag
                if (k) {
                    if (!k) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Closeables.throwIfFailed(result)
                } else {
                    Closeables.throwIfFailed(result)
                    val emitter = first as InteractionEmitter
                    val interaction = second as UserInteraction
                    flag = true
                    if (emitter.emit(interaction, this) === suspended) {
                        return suspended
                    }
                }
                val pending = third as PendingAction?
                if (pending != null) {
                    pending.run()
                }
                return Unit
            }

            // Drains the channel. For each element it clears the scheduler's pending flag and
            // calls notifyChanges only when the global snapshot has modified entries.
            8 -> {
                val suspended = COROUTINE_SUSPENDED
                val k = flag
                val channel: EventChannel
                lateinit var cursor: ChannelCursor
                var outcome = result
                if (k) {
                    if (!k) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume, the cursor and channel are restored from second and first, where
                    // they were saved before each suspension.
                    cursor = second as ChannelCursor
                    channel = first as EventChannel
                } else {
                    Closeables.throwIfFailed(outcome)
                    channel = third as EventChannel
                }
                // Consume every signal; a failing consumer cancels the channel.
                try {
                    if (k) {
                        Closeables.throwIfFailed(outcome)
                    } else {
                        cursor = ChannelCursor(channel)
                        first = channel
                        second = cursor
                        flag = true
                        // hasNext may suspend. If it does, its Boolean result comes back later as
                        // result through the resume path.
                        outcome = cursor.hasNext(this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    // outcome is true while elements remain; after a resume it is the Boolean that
                    // was passed in as result.
                    while (outcome as Boolean) {
                        cursor.next() as Unit
                        ApplyScheduler.pending.set(false)
                        // modified is read under the registry lock. A null set or one without
                        // entries skips notifyChanges.
                        val hasChanges = synchronized(SnapshotRegistry.lock) {
                            val modified = SnapshotRegistry.globalSnapshot.modified
                            modified != null && modified.hasEntries()
                        }
                        if (hasChanges) {
                            SnapshotRegistry.notifyChanges()
                        }
                        // The channel and cursor are saved again before every hasNext call, so a
                        // resume inside the loop can find them.
                        first = channel
                        second = cursor
                        flag = true
                        outcome = cursor.hasNext(this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                } catch (e: Throwable) {
                    // An existing CancellationException is reused as the cause. Any other failure
                    // is wrapped with initCause so the channel records why it was cancelled, and
                    // the original error is rethrown.
                    var cause: CancellationException? = null
                    if (e is CancellationException) {
                        cause = e
                    }
                    if (cause == null) {
                        cause = CancellationException("Channel was consumed, consumer had failed")
                        cause.initCause(e)
                    }
                    channel.cancel(cause)
                    throw e
                }
                // A normal end of iteration also cancels the channel, with a null cause.
                channel.cancel(null)
                return Unit
            }

            // Scrolls the list to the pager's current index, clamped into the list's range.
            9 -> {
                val items: ReadableValue = third as MutableValue
                val suspended = COROUTINE_SUSPENDED
                val k = flag
                if (k) {
                    if (!k) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Closeables.throwIfFailed(result)
                } else {
                    Closeables.throwIfFailed(result)
                    // An empty list is skipped because its last index would be -1, leaving no
                    // index to scroll to.
                    if (!(items.getValue() as List<*>).isEmpty()) {
                        // Example: with 5 items, index 7 scrolls to 4 and index -1 scrolls to 0.
                        val index = RangeUtils.coerceIn((first as PagerPosition).currentIndex(), 0, ListUtils.lastIndex(items.getValue() as List<*>))
                        val controller = second as LazyListController
                        flag = true
                        if (LazyListController.scrollTo(controller, index, this) === suspended) {
                            return suspended
                        }
                    }
                }
                return Unit
            }

            // Navigates to the restrictions-changed route when every condition holds: a change is
            // pending, the captured flag and the ready value are true, no shared URI is set, and
            // the entry value is non-null.
            10 -> {
                val unit = Unit
                Closeables.throwIfFailed(result)
                val activity = first as MainActivity
                val instances = MainActivity.activeInstances
                val pending = activity.restrictionsChangedPending
                if (pending.getValue() as Boolean && flag && (third as MutableValue).getValue() as Boolean &&
                    (activity.sharedUri.getValue() as Uri?) == null && ((second as MutableValue).getValue() as RouteEntry?) != null
                ) {
                    // Navigation needs a current back stack entry and a graph containing the
                    // route. An exception from graph() is caught and treated as having no graph.
                    val state = activity.navController.state
                    if (state.currentEntry() != null) {
                        val graph = runCatching { state.graph() }.getOrNull() as RouteGraph?
                        if (graph != null && graph.findNode("admin/restrictions_changed") != null) {
                            val destination = state.currentDestination()
                            // The route is not pushed again when it is already the current
                            // destination; the pending flag is still cleared in that case.
                            if ((if (destination != null) destination.info.route as String else null) != "admin/restrictions_changed") {
                                // Only singleTop is changed; every other option is copied from the
                                // builder's defaults.
                                val builder = RouteOptionsBuilder()
                                builder.singleTop = true
                                val animations = builder.animations
                                val singleTop = builder.singleTop
                                val popUpToId = builder.popUpToId
                                val saveState = builder.saveState
                                state.navigate(
                                    "admin/restrictions_changed",
                                    RouteOptions(singleTop, false, popUpToId, false, saveState, animations.enter, animations.exit),
                                )
                            }
                            // Cleared only when the graph contains the route, so the change stays
                            // pending until such a graph is available.
                            pending.setValue(false)
                        }
                    }
                }
                return unit
            }

            // Waits 100 ms and then calls enforce only when the mode settings are enabled and the
            // activity is in the foreground. Both conditions are read after the delay, so a change
            // made during the wait is taken into account.
            11 -> {
                val suspended = COROUTINE_SUSPENDED
                val k = flag
                if (k) {
                    if (!k) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Closeables.throwIfFailed(result)
                } else {
                    Closeables.throwIfFailed(result)
                    val pause = DurationUtils.toDuration(100, TimeUnitKind.MILLISECONDS)
                    flag = true
                    if (CoroutineHelpers.delay(pause, this) === suspended) {
                        return suspended
                    }
                }
                if (((first as ValueBox).value as ModeSettings).isEnabled && (second as MainActivity).isInForeground()) {
                    DeviceActions.enforce(third as Context)
                }
                return Unit
            }

            // Requests focus only when the captured flag and the requested value are both true;
            // any throwable from requestFocus is caught and ignored.
            12 -> {
                val scope = first as TaskScope
                Closeables.throwIfFailed(result)
                if (flag && (third as MutableValue).getValue() as Boolean) {
                    val focus = second as FocusHandle
                    try {
                        FocusHandle.requestFocus(focus)
                    } catch (e: Throwable) {
                    }
                }
                return Unit
            }

            // Seeks the transition to the current progress, aimed at the entry just below the top
            // of the list.
            13 -> {
                val entries: ReadableValue = third as MutableValue
                val suspended = COROUTINE_SUSPENDED
                val k = flag
                if (k) {
                    if (!k) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Closeables.throwIfFailed(result)
                } else {
                    Closeables.throwIfFailed(result)
                    // Lists with fewer than two entries skip the seek. Example: with entries [A,
                    // B, C], size - 2 is 1, so the target is B.
                    if ((entries.getValue() as List<*>).size > 1) {
                        val entry = (entries.getValue() as List<*>)[(entries.getValue() as List<*>).size - 2] as RouteEntry
                        val transition = first as Coroutine
                        val progress = (second as ProgressValue).floatValue()
                        flag = true
                        if (transition.seekTo(progress, entry, this) === suspended) {
                            return suspended
                        }
                    }
                }
                return Unit
            }

            // Holds the shared asset mutex while deleting the pdfjs-dist directory under filesDir,
            // then posts a success or failure message on the main looper.
            14 -> {
                val suspended = COROUTINE_SUSPENDED
                val k = flag
                val lock: AsyncLock
                val context: Context
                if (k) {
                    if (!k) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    context = second as Context
                    lock = first as AsyncLock
                    Closeables.throwIfFailed(result)
                } else {
                    Closeables.throwIfFailed(result)
                    // The mutex is a shared object, so this deletion never overlaps with other
                    // code holding the same lock.
                    lock = AssetLocks.mutex
                    context = third as Context
                    // The lock and context are saved in first and second because lock() can
                    // suspend, and the resume path reads them back from there.
                    first = lock
                    second = context
                    flag = true
                    if (lock.lock(this) === suspended) {
                        return suspended
                    }
                }
                try {
                    try {
                        // A cancellation that arrives while waiting for the lock is raised here.
                        // It is rethrown below, and the finally block still releases the lock.
                        JobUtils.ensureActive(callContext)
                        val file = File(context.filesDir, "pdfjs-dist")
                        // A missing directory counts as success. An existing directory that fails
                        // to delete raises an IOException, which is reported through the failure
                        // message.
                        if (file.exists() && !FileUtils.deleteRecursively(file)) {
                            throw IOException("Failed to delete PDF.js assets")
                        }
                        val message = context.getString(2131624903)
                        Handler(context.mainLooper).post(ContextMessageTask(context, message, 7))
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        val message = context.getString(2131624904, e.message)
                        Handler(context.mainLooper).post(ContextMessageTask(context, message, 7))
                    }
                } finally {
                    // The lock is released on every exit, including cancellation and rethrown
                    // errors.
                    lock.unlock(null)
                }
                return Unit
            }

            // Passes the receiver scope and the sink to collectInto and then returns
            // COROUTINE_SUSPENDED without looking at the call's result. This body therefore
            // completes only through a later resume, which returns Unit.
            15 -> {
                val suspended = COROUTINE_SUSPENDED
                val k = flag
                var outcome: Any? = null
                if (k) {
                    if (k) {
                        Closeables.throwIfFailed(result)
                        outcome = Unit
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    Closeables.throwIfFailed(result)
                    val scope = first as TaskScope
                    val source = second as EventSource
                    val sink = third as EventSink
                    flag = true
                    source.collectInto(scope, sink, this)
                    outcome = suspended
                }
                return outcome
            }

            // Calls perform on the target with a callback bound to the nested-scope receiver and
            // the controller.
            16 -> {
                val suspended = COROUTINE_SUSPENDED
                val k = flag
                if (k) {
                    if (!k) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Closeables.throwIfFailed(result)
                } else {
                    Closeables.throwIfFailed(result)
                    val scope = first as NestedScope
                    val target = second as ScrollTarget
                    val controller = third as ScrollController
                    val action = BoundCallback(scope, controller, 26)
                    flag = true
                    if (target.perform(action, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            // Stores the receiver as the controller's scroll scope before invoking the block with
            // the controller's nested scope, so the block already sees the new scroll scope.
            17 -> {
                val suspended = COROUTINE_SUSPENDED
                val k = flag
                if (k) {
                    if (!k) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Closeables.throwIfFailed(result)
                } else {
                    Closeables.throwIfFailed(result)
                    val scope = first as ScrollScope
                    val controller = second as ScrollController
                    controller.scrollScope = scope
                    val block = third as SuspendFunction2<Any?, Any?, Any?>
                    val nested = controller.nestedScope
                    flag = true
                    if (block.invoke(nested, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            // Collects a snapshot flow of the readable value with a collector that holds the
            // motion target and the receiver scope.
            18 -> {
                val suspended = COROUTINE_SUSPENDED
                val k = flag
                if (k) {
                    if (!k) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Closeables.throwIfFailed(result)
                } else {
                    Closeables.throwIfFailed(result)
                    val scope = first as TaskScope
                    val value = second as ReadableValue
                    val reader = ValueSnapshotReader(value, 1)
                    val producer = SnapshotFlowProducer(reader, null)
                    val flow = ColdFlow(producer)
                    val collector = ScopedCollector(third as MotionTarget, scope, 8)
                    flag = true
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            // Writes the enabled state for the item's single filter id, then marks the controller
            // loaded.
            19 -> {
                Closeables.throwIfFailed(result)
                val store = first as FilterListStore
                val filterId = (second as FilterItem).id
                val enabled = flag
                // Synchronizing on the store keeps this write from interleaving with other code
                // that locks the same store.
                synchronized(store) {
                    store.setEnabled(RangeUtils.singletonList(filterId), enabled)
                }
                (third as ContentBlockingController).markLoaded()
                return Unit
            }

            // Runs the action first, so the controller call and the refresh below happen after its
            // effect.
            20 -> {
                Closeables.throwIfFailed(result)
                val action = first as Action
                action.run()
                val target = second
                // The captured flag (the change leaves lists enabled) marks the controller busy; a change
                // without it (a delete, the last list disabled) still compiles the enabled lists again.
                if (flag) (target as ContentBlockingController).markLoaded() else (target as ContentBlockingController).reload()
                // The body's result is whatever refresh returns, not Unit, and invoke passes it
                // back unchanged.
                return (third as FilterListStore).refresh()
            }

            else -> {
                // Kind 21: while holding the transition's mutex, copies targetState into
                // currentState, resumes any waiting continuation with that value, and then clears
                // it.
                var holder = third as StateHolder
                val suspended = COROUTINE_SUSPENDED
                val k = flag
                val lock: AsyncLock
                if (k) {
                    if (!k) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    holder = second as StateHolder
                    lock = first as AsyncLock
                    Closeables.throwIfFailed(result)
                } else {
                    Closeables.throwIfFailed(result)
                    // Before taking the lock, the transition's readBlock is registered with the
                    // snapshot read observer, with onCommit as the commit callback.
                    val transition = holder as Coroutine
                    (SnapshotObserverHost.observer.getValue() as ReadObserver).observeReads(transition, SnapshotObserverHost.onCommit, transition.readBlock)
                    lock = transition.mutex
                    // The lock and holder are saved because lock() can suspend, and the resume
                    // path restores them from first and second.
                    first = lock
                    second = holder
                    flag = true
                    if (lock.lock(this) === suspended) {
                        return suspended
                    }
                }
                try {
                    (holder as Coroutine).currentState = (holder as Coroutine).targetState.getValue()
                    // A non-null continuation is resumed once with the target state. The field is
                    // then cleared in every case, so a second pass cannot resume it again.
                    val pending = (holder as Coroutine).pendingContinuation
                    if (pending != null) {
                        pending.resume((holder as Coroutine).targetState.getValue())
                    }
                    (holder as Coroutine).pendingContinuation = null
                } finally {
                    // The mutex is released even if setting the state or resuming the continuation
                    // throws.
                    lock.unlock(null)
                }
                return Unit
            }
        }
    }

    /**
     * Kind 20 stores the controller in second and the store in third, which is the reverse of kind
     * 19's layout.
     */
    constructor(action: Action, enabled: Boolean, controller: ContentBlockingController, store: FilterListStore, cont: Continuation<Any?>?) : super(2, cont) {
        kind = 20
        first = action
        flag = enabled
        second = controller
        third = store
    }

    /**
     * Kind 13 stores the transition in first, the entries list in third and the progress value in
     * second.
     */
    constructor(transition: Coroutine, entries: MutableValue, progress: ProgressValue, cont: Continuation<Any?>?) : super(2, cont) {
        kind = 13
        first = transition
        third = entries
        second = progress
    }

    /**
     * Single-value form used by kinds 8, 14 and 21. Only third is set, and first and second stay
     * null until the body saves its state there.
     */
    constructor(value: Any?, cont: Continuation<Any?>?, kind: Byte) : super(2, cont) {
        this.kind = kind
        third = value
    }

    /**
     * Two-value form for the kinds whose body reads a receiver; create sets first to that receiver
     * right after construction.
     */
    constructor(value: Any?, other: Any?, cont: Continuation<Any?>?, kind: Byte) : super(2, cont) {
        this.kind = kind
        second = value
        third = other
    }

    /**
     * Three-value form used by create for kinds 1, 4, 6, 7, 9 and 11, whose bodies need no
     * receiver. Kind 7 may store a null action in third.
     */
    constructor(value: Any?, other: Any?, extra: Any?, cont: Continuation<Any?>?, kind: Byte) : super(2, cont) {
        this.kind = kind
        first = value
        second = other
        third = extra
    }

    /**
     * Kind 10 stores the entry value in second and the ready value in third; flag is the captured
     * condition the body checks.
     */
    constructor(activity: MainActivity, enabled: Boolean, ready: MutableValue, entry: MutableValue, cont: Continuation<Any?>?) : super(2, cont) {
        kind = 10
        first = activity
        flag = enabled
        third = ready
        second = entry
    }

    /**
     * Kind 12 leaves first null; create fills it with the receiver.
     */
    constructor(enabled: Boolean, requested: MutableValue, focus: FocusHandle, cont: Continuation<Any?>?) : super(2, cont) {
        kind = 12
        flag = enabled
        third = requested
        second = focus
    }
}
