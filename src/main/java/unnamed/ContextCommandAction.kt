/*
 * Packs many small two-argument suspend bodies into one SuspendLambda, with the label byte
 * choosing which runs: interaction emits, countdown and polling loops, popup tracking, scrolling,
 * clipboard copies, update installation, connectivity watching, event collection and system-bar
 * styling. invoke asks create for a fresh copy with the same label and arguments, then runs
 * invokeSuspend on it, which dispatches to the matching private body. Most bodies are small state
 * machines: with resumed false they save what they need in first, set resumed and start a
 * suspending call. When resumed, invokeSuspend runs again and mostly just unwraps the result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package unnamed

import kotlin.Unit
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.NetworkRequest
import android.net.Uri
import android.os.Build
import android.view.Window
import java.util.Collections
import java.util.LinkedHashSet
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function1
import kotlin.time.DurationUnit
import uk.belvetix.webviewkiosk.MainActivity
// Label 14's timestamp is the tap target's long state (LongHolder is Ref.LongRef elsewhere).
import unnamed.LongStateHolder as LongHolder

// Several suspend lambdas share this class; [label] selects which body runs.
class ContextCommandAction : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Selects the body in invokeSuspend and the copying rule in create; it is fixed for the life
     * of an instance and copied unchanged by create.
     */
    @JvmField
    val label: Byte

    /**
     * Holds the first argument, or the value passed to create for some labels. Several bodies
     * overwrite it before suspending with state they need after resumption, such as a scope or
     * job, or clear it to null.
     */
    @JvmField
    var first: Any? = null

    /**
     * Second argument of the body; it is never reassigned, so it stays readable on every
     * resumption.
     */
    @JvmField
    val second: Any?

    @JvmField
    var resumed: Boolean = false

    /**
     * Used only for label 18. The theme flag is stored in resumed, so for this label resumed never
     * marks a resumption.
     */
    constructor(
        controller: SystemBarsController?,
        darkTheme: Boolean,
        window: Window?,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        this.label = 18
        this.first = controller
        this.resumed = darkTheme
        this.second = window
    }

    /**
     * Leaves first null. create fills it in afterwards for labels that receive their first value
     * at invocation time.
     */
    constructor(second: Any?, completion: Continuation<Any?>?, label: Byte) : super(2, completion) {
        this.label = label
        this.second = second
    }

    /**
     * Copies both arguments unchanged; create uses it for labels that keep their first value
     * between invocations.
     */
    constructor(first: Any?, second: Any?, completion: Continuation<Any?>?, label: Byte) : super(2, completion) {
        this.label = label
        this.first = first
        this.second = second
    }

    /**
     * Always runs a fresh copy from create, so this instance's first and resumed are never
     * disturbed by a run. For labels 3, 13, 16 and 17 the caller gets COROUTINE_SUSPENDED whatever
     * the body returned; for 18 it always gets Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val action = create(p1, p2 as Continuation<*>) as ContextCommandAction
        return when (label.toInt()) {
            3, 13, 16, 17 -> {
                action.invokeSuspend(Result.success(Unit))
                COROUTINE_SUSPENDED
            }
            18 -> {
                action.invokeSuspend(Result.success(Unit))
                Unit
            }
            else -> action.invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * For labels 3, 4, 7, 8, 9, 19, 22 and 25, the passed value becomes the copy's first; for
     * example, a launch scope for label 4 or a producer channel for labels 7 and 22. Label 18
     * rebuilds through its own constructor so the theme flag survives the copy. All other labels
     * copy first and second as they are.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        return when (label.toInt()) {
            3, 4, 7, 8, 9, 19, 22, 25 -> {
                val action = ContextCommandAction(second, continuation, label)
                action.first = value
                action
            }
            18 -> ContextCommandAction(first as SystemBarsController?, resumed, second as Window?, continuation)
            else -> ContextCommandAction(first, second, continuation, label)
        }
    }

    /**
     * Any label not listed, including values above 28, falls through to resetMutation.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (label.toInt()) {
            0 -> invokeFirst(result)
            1 -> invokeSecond(result)
            2 -> pollWindow(result)
            3 -> pickClientLoop(result)
            4 -> watchLocation(result)
            5 -> watchList(result)
            6 -> moveTask(result)
            7 -> runFlow(result)
            8 -> runPayload(result)
            9 -> fetchUri(result)
            10 -> installUpdate(result)
            11 -> addCallback(result)
            12 -> runScopedAction(result)
            13 -> updateMode(result)
            14 -> waitForLevel(result)
            15 -> checkPanel(result)
            16 -> awaitScope(result)
            17 -> setHomeLaunch(result)
            18 -> applyWindowFlags(result)
            19 -> awaitWithBackgroundJob(result)
            20 -> awaitFlow(result)
            21 -> pollConnection(result)
            22 -> observeNetwork(result)
            23 -> requestKey(result)
            24 -> dispatchMessage(result)
            25 -> launchFlow(result)
            26 -> transformChunk(result)
            27 -> copyPlainText(result)
            28 -> copyPlainTextEntry(result)
            else -> resetMutation(result)
        }
    }

    /**
     * Emits the press interaction once. A second call, after suspension, only rethrows a failure
     * carried by result.
     */
    private fun invokeFirst(result: Result<Any?>): Any? {
        if (!resumed) {
            check(result)
            val emitter = first as InteractionEmitter
            val interaction = second as PressInteraction
            resumed = true
            if (emitter.emit(interaction, this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
            return Unit
        }
        check(result)
        return Unit
    }

    /**
     * Same two-step shape as invokeFirst, but emits the release interaction.
     */
    private fun invokeSecond(result: Result<Any?>): Any? {
        if (!resumed) {
            check(result)
            val emitter = first as InteractionEmitter
            val interaction = second as ReleaseInteraction
            resumed = true
            if (emitter.emit(interaction, this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
            return Unit
        }
        check(result)
        return Unit
    }

    /**
     * Counts down once per second. For example, a counter of 3 becomes 2, waits, becomes 1, waits,
     * then finishes the target: two delays in all. A counter already at 1 or below finishes at
     * once. After each resumption the loop re-reads the shared counter, so changes made elsewhere
     * during a delay are seen.
     */
    private fun pollWindow(result: Result<Any?>): Any? {
        val counter = second as IntHolder
        check(result)
        while (true) {
            if (counter.getIntValue() <= 1) {
                ChannelSupport.finish(first as CountdownTarget)
                return Unit
            }
            counter.setIntValue(counter.getIntValue() - 1)
            val duration = Durations.fromInt(1000, DurationUnit.MILLISECONDS)
            resumed = true
            if (Coroutines.delay(duration, this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
    }

    /**
     * Suspends on a cancellable waiter that nothing here resumes; only cancellation, through the
     * CancelHandler built from the scope and host, ends the wait.
     */
    private fun pickClientLoop(result: Result<Any?>): Any? {
        if (resumed) {
            check(result)
        } else {
            check(result)
            val scope = first
            val host = second as ObservationHost
            first = scope
            resumed = true
            val waiter = CancellableWaiter(1, ContinuationSupport.intercepted(this))
            waiter.initCancellability()
            val registry = host.registry
            val source = registry.source
            // The source is prepared and a new Observation is published in registry.current before
            // the cancellation handler is attached, so the handler can see the current
            // observation.
            source.prepare()
            val observation = Observation(registry, source)
            registry.current.set(observation)
            waiter.invokeOnCancellation(CancelHandler(scope, host, 3))
            if (waiter.getResult() === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        // Reached only if the waiter completes without suspending or is resumed.
        Failures.nothingValue()
        return null
    }

    /**
     * Re-reads the anchor view's screen position once per frame while the scope is active. It
     * calls updateParentBounds only when the x or y value changed. The resumed branch finishes the
     * comparison for the frame that ended the previous suspension.
     */
    private fun watchLocation(result: Result<Any?>): Any? {
        val scope: TaskScope
        if (resumed) {
            scope = first as TaskScope
            check(result)
            val popup = second as AnchoredPopup
            val location = popup.locationOnScreen
            val oldX = location[0]
            val oldY = location[1]
            // getLocationOnScreen writes into the popup's own array, so after this call the array
            // holds the new position and the next frame compares against it.
            popup.anchorView.getLocationOnScreen(location)
            if (oldX != location[0] || oldY != location[1]) {
                popup.updateParentBounds()
            }
        } else {
            check(result)
            scope = first as TaskScope
        }
        while (true) {
            if (!Coroutines.isActive(scope)) {
                return Unit
            }
            val onFrame = EmptyLambdas.ON_FRAME
            first = scope
            resumed = true
            val lambdaContext = context
            // A context carrying a FramePolicy element is reported through Failures instead of
            // waiting for a frame.
            if (lambdaContext.get(FramePolicy.KEY) != null) {
                Failures.failFramePolicy()
                break
            }
            if (FrameClocks.frameClockOf(lambdaContext).withFrame(onFrame, this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
            val popup = second as AnchoredPopup
            val location = popup.locationOnScreen
            val oldX = location[0]
            val oldY = location[1]
            popup.anchorView.getLocationOnScreen(location)
            if (oldX == location[0] && oldY == location[1]) {
                continue
            }
            popup.updateParentBounds()
        }
        return null
    }

    /**
     * Scrolls to item 0 only when the list value held in second is non-empty; an empty list
     * returns Unit without suspending.
     */
    private fun watchList(result: Result<Any?>): Any? {
        if (!resumed) {
            check(result)
            if (!((second as ValueState).getValue() as List<*>).isEmpty()) {
                val listState = first as ScrollableList
                resumed = true
                if (ScrollableList.scrollToItem(listState, 0, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            return Unit
        }
        check(result)
        return Unit
    }

    /**
     * Hands the source and target to Triggers.handleTrigger and passes its suspension or
     * completion straight through.
     */
    private fun moveTask(result: Result<Any?>): Any? {
        if (resumed) {
            check(result)
            return Unit
        }
        check(result)
        val source = first as TriggerSource
        val target = second as TriggerTarget
        resumed = true
        if (Triggers.handleTrigger(source, target, this) === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        return Unit
    }

    /**
     * Runs the runner against the producer channel that create supplied as first.
     */
    private fun runFlow(result: Result<Any?>): Any? {
        if (resumed) {
            check(result)
            return Unit
        }
        check(result)
        val channel = first as ProducerChannel
        val runner = second as FlowRunner
        resumed = true
        if (runner.run(channel, this) === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        return Unit
    }

    /**
     * Passes the payload that create supplied as first to the handler.
     */
    private fun runPayload(result: Result<Any?>): Any? {
        if (resumed) {
            check(result)
            return Unit
        }
        check(result)
        val payload = first as Payload
        val handler = second as PayloadHandler
        resumed = true
        if (handler.handle(payload, this) === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        return Unit
    }

    /**
     * Loads the URI on the IO dispatcher. withContext's return value, either the result or
     * COROUTINE_SUSPENDED, is returned directly; after resumption, check(result) gives the loaded
     * value.
     */
    private fun fetchUri(result: Result<Any?>): Any? {
        val uri = first as Uri?
        if (resumed) {
            return check(result)
        }
        check(result)
        val dispatcher = DispatcherSet.IO
        val task = UriLoadLambda(second as Context, uri, null, 0)
        // Cleared before suspending; the resumed path only unwraps result and reads nothing from
        // first.
        first = null
        resumed = true
        return CoroutineBuilders.withContext(dispatcher, task, this)
    }

    /**
     * Downloads the URI through the installer's download function, turns the bytes into an Intent
     * and launches it, marking the state INSTALLING just before the launch. Any failure puts the
     * state back to IDLE.
     */
    private fun installUpdate(result: Result<Any?>): Any? {
        val installer = first as UpdateInstaller
        val context = installer.context as Context
        val idle = InstallState.IDLE
        if (!resumed) {
            // On the first call this check is outside the try, so a failure here skips the IDLE
            // reset and error callback. On resumption the check is inside the try, so a failed
            // download reaches the handlers below.
            check(result)
        }
        try {
            val downloaded: Any?
            if (resumed) {
                downloaded = check(result)
            } else {
                val download = installer.download as Function2<Any?, Any?, Any?>
                val uri = second as Uri
                resumed = true
                downloaded = download.invoke(uri, this)
                if (downloaded === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            val bytes = downloaded as ByteArray
            val intent = (installer.toInstallIntent as Function1<Any?, Any?>).invoke(bytes) as Intent
            installer.state = InstallState.INSTALLING
            (installer.launcher as IntentLauncher).launch(intent)
            return Unit
        } catch (e: CancellationException) {
            installer.state = idle
            throw e
        } catch (e: Exception) {
            installer.state = idle
            val onError = installer.onError as Function1<Any?, Any?>
            // When the exception has no message, a fallback string resource stands in. Either way,
            // the message is formatted into a second string resource before it reaches onError.
            var message = e.message
            if (message == null) {
                message = context.getString(2131625067)
            }
            val text = context.getString(2131625047, message)
            onError.invoke(text)
            return Unit
        }
    }

    /**
     * Registers a tap callback wrapping the handler from second, with the pointer scope from
     * create as first.
     */
    private fun addCallback(result: Result<Any?>): Any? {
        if (resumed) {
            check(result)
            return Unit
        }
        check(result)
        val pointerScope = first as PointerScope
        val callback = TapCallback(second as TapHandler, 1)
        resumed = true
        if (GestureDetection.addWithCallback(pointerScope, null, callback, this, 7) === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        return Unit
    }

    /**
     * Runs the block as a user-input-priority mutation under the host's guard and scope. Unlike
     * resetMutation, it does not touch any in-progress flag.
     */
    private fun runScopedAction(result: Result<Any?>): Any? {
        if (resumed) {
            check(result)
            return Unit
        }
        check(result)
        val host = first as GestureHost
        val guard = host.guard
        val scope = host.scope
        val block = second as MutationBlock
        resumed = true
        val mutation = MutateLambda(MutationPriority.UserInput, guard, block, scope, null)
        if (Coroutines.scopedRun(mutation, this) === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        return Unit
    }

    /**
     * Starts collecting the settings events with a collector built from the receiver and context.
     * This body returns COROUTINE_SUSPENDED without checking what collect returned.
     */
    private fun updateMode(result: Result<Any?>): Any? {
        if (resumed) {
            check(result)
            Failures.nothingValue()
            return null
        }
        check(result)
        val events = AppEvents.settingsEvents
        val collector = EventCollector(first as EventReceiver, second as EventContext, 2)
        resumed = true
        EventFlow.collect(events, collector, this)
        return COROUTINE_SUSPENDED
    }

    /**
     * Acts only when the level is between 1 and 5. It waits 300 ms, then sets the level to 10 if
     * at least 300 ms have passed since the held timestamp. For example, with level 3 and a
     * timestamp 50 ms old at the start, about 350 ms have elapsed after the delay, so the level
     * becomes 10. If the timestamp moves later during the wait, the gap can fall below 300 and the
     * level is left unchanged.
     */
    private fun waitForLevel(result: Result<Any?>): Any? {
        val level = first as IntHolder
        if (resumed) {
            check(result)
        } else {
            check(result)
            val current = level.getIntValue()
            if (1 > current || current >= 6) return Unit
            val duration = Durations.fromLong(300L, DurationUnit.MILLISECONDS)
            resumed = true
            if (Coroutines.delay(duration, this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        if (System.currentTimeMillis() - (second as LongHolder).getLongValue() >= 300L) {
            level.setIntValue(10)
        }
        return Unit
    }

    /**
     * Collects the kiosk event channel only when the configured action is
     * OPEN_KIOSK_CONTROL_PANEL. For any other action it returns Unit at once.
     */
    private fun checkPanel(result: Result<Any?>): Any? {
        if (resumed) {
            check(result)
            Failures.nothingValue()
            return null
        }
        check(result)
        if ((first as KioskSettings).getAction() == KioskAction.OPEN_KIOSK_CONTROL_PANEL) {
            val channel = KioskEvents.channel
            val opener = PanelOpener(second as PanelCallback, 2)
            resumed = true
            channel.flow.collect(opener, this)
            return COROUTINE_SUSPENDED
        }
        return Unit
    }

    /**
     * Hands the runner and its config to ScopeRunners.awaitRunner and reports suspension
     * regardless of what that call returned.
     */
    private fun awaitScope(result: Result<Any?>): Any? {
        if (resumed) {
            check(result)
            Failures.nothingValue()
            return null
        }
        check(result)
        val runner = first as Runner
        val config = second as RunnerConfig
        resumed = true
        ScopeRunners.awaitRunner(runner, config, this)
        return COROUTINE_SUSPENDED
    }

    /**
     * Same shape as updateMode, but collects activity events with a collector bound to the
     * MainActivity and context.
     */
    private fun setHomeLaunch(result: Result<Any?>): Any? {
        if (resumed) {
            check(result)
            Failures.nothingValue()
            return null
        }
        check(result)
        val events = AppEvents.activityEvents
        val collector = EventCollector(first as MainActivity, second as Context, 6)
        resumed = true
        EventFlow.collect(events, collector, this)
        return COROUTINE_SUSPENDED
    }

    /**
     * Runs synchronously, never suspending. Here resumed holds the theme flag from the
     * constructor, so lightMode is its negation.
     */
    private fun applyWindowFlags(result: Result<Any?>): Any? {
        val lightMode = !resumed
        check(result)
        val controller = first as SystemBarsController?
        if (controller != null) {
            controller.impl.setLightStatusBars(lightMode)
        }
        val i = android.os.Build.VERSION.SDK_INT
        if (i >= 26 && controller != null) {
            controller.impl.setLightNavigationBars(lightMode)
        }
        // Below API 30 the window colours are set directly. For example, with the flag false on
        // API 24, lightMode is true: the status bar gets -1 because 24 is at least 23, and the
        // navigation bar gets -2145707237 because 24 is below 26. Light navigation bars were not
        // requested either, for the same reason.
        if (i < 30) {
            val window = second as Window?
            if (window != null) {
                window.addFlags(Int.MIN_VALUE)
                window.statusBarColor = when {
                    !lightMode -> -16777216
                    i >= 23 -> -1
                    else -> -2145707237
                }
                window.navigationBarColor = when {
                    !lightMode -> -16777216
                    i >= 26 -> -1
                    else -> -2145707237
                }
            }
        }
        return Unit
    }

    /**
     * Launches BackgroundLambda in the scope from first, then awaits the awaiter. The launched job
     * is cancelled on every exit: normal return, a failure while awaiting, or a failed cast of the
     * awaited value.
     */
    private fun awaitWithBackgroundJob(result: Result<Any?>): Any? {
        val job: JobHandle
        var value: Any? = null
        if (resumed) {
            job = first as JobHandle
            try {
                value = check(result)
            } catch (e: Throwable) {
                job.cancel(null)
                throw e
            }
        } else {
            check(result)
            job = CoroutineBuilders.launch(first as TaskScope, null, BackgroundLambda(2, null), 3)
            try {
                val awaiter = second as Awaiter
                // The job replaces the scope in first so the resumed path can cancel it.
                first = job
                resumed = true
                value = Awaiter.await(awaiter, this)
                if (value === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            } catch (e: Throwable) {
                job.cancel(null)
                throw e
            }
        }
        val awaited = try {
            value as AwaitResult?
        } catch (e: Throwable) {
            job.cancel(null)
            throw e
        }
        job.cancel(null)
        return awaited
    }

    /**
     * Registers the scroll request with the handler at user-input priority.
     */
    private fun awaitFlow(result: Result<Any?>): Any? {
        if (resumed) {
            check(result)
            return Unit
        }
        check(result)
        val handler = first as ScrollHandler
        val request = second as ScrollRequest
        resumed = true
        if (handler.register(MutationPriority.UserInput, request, this) === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        return Unit
    }

    /**
     * Checks every 25 ms until the request's future is done or the connection reports
     * DISCONNECTED. In the disconnected case, a still-pending request is cancelled through
     * RequestCanceller before returning.
     */
    private fun pollConnection(result: Result<Any?>): Any? {
        val request = first as PendingRequest
        check(result)
        while (true) {
            if ((request.future as ResultFuture).isDone() ||
                (second as Connection).getState() == ConnectionState.DISCONNECTED
            ) {
                if (!(request.future as ResultFuture).isDone()) {
                    RequestCanceller.INSTANCE.cancelJob(request, null)
                }
                return Unit
            }
            val duration = Durations.fromInt(25, DurationUnit.MILLISECONDS)
            resumed = true
            if (Coroutines.delay(duration, this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
    }

    /**
     * Streams connectivity into the producer channel. It first sends whether the current network
     * offers internet, then registers NetworkWatcher for internet-capable networks, and suspends
     * in awaitClose until the channel closes, when the unregister action runs.
     */
    private fun observeNetwork(result: Result<Any?>): Any? {
        val channel = first
        if (resumed) {
            check(result)
            return Unit
        }
        check(result)
        val producer = channel as ProducerChannel
        val context = second as Context
        val connectivityManager =
            context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE)
                as ConnectivityManager
        val networks = Collections.synchronizedSet(LinkedHashSet<Any?>())
        // From API 23, connectivity is judged from the active network's capabilities. Below that,
        // it uses the deprecated NetworkInfo connected state; a missing active network gives false
        // either way.
        val isConnected = if (android.os.Build.VERSION.SDK_INT >= 23) {
            val activeNet: Network? = connectivityManager.activeNetwork
            val caps = if (activeNet != null) connectivityManager.getNetworkCapabilities(activeNet) else null
            caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        } else {
            val activeNetworkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
            activeNetworkInfo != null && activeNetworkInfo.isConnected
        }
        // trySend does not suspend, so the initial state goes out before any callback can fire.
        producer.trySend(isConnected)
        val callback = NetworkWatcher(networks, producer)
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build(),
            callback
        )
        val unregister = CallbackUnregister(connectivityManager, callback, 29)
        // Cleared before suspending; the resumed path only unwraps result and reads nothing from
        // first.
        first = null
        resumed = true
        if (ChannelSupport.awaitClose(producer, unregister, this) === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        return Unit
    }

    /**
     * Asks PermissionRequests to run the request against the context and passes its suspension
     * through.
     */
    private fun requestKey(result: Result<Any?>): Any? {
        if (resumed) {
            check(result)
            return Unit
        }
        check(result)
        val requests = PermissionRequests.INSTANCE
        val context = first as Context
        val request = second as PermissionRequest
        resumed = true
        if (requests.requestPermission(context, request, this) === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        return Unit
    }

    /**
     * Dispatches the event through the flow held in first and resumes with its outcome.
     */
    private fun dispatchMessage(result: Result<Any?>): Any? {
        if (resumed) {
            check(result)
            return Unit
        }
        check(result)
        val events = first as EventFlow
        val event = second as AppEvent
        resumed = true
        if (events.dispatch(event, this) === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        return Unit
    }

    /**
     * Collects the bridge's event channel with a collector tied to the scope from create. It
     * returns COROUTINE_SUSPENDED without checking what collect returned.
     */
    private fun launchFlow(result: Result<Any?>): Any? {
        if (resumed) {
            check(result)
            return Unit
        }
        check(result)
        val scope = first as TaskScope
        val bridge = second as EventBridge
        val events = bridge.channels.events
        val collector = EventCollector(bridge, scope, 7)
        resumed = true
        EventFlow.collect(events, collector, this)
        return COROUTINE_SUSPENDED
    }

    /**
     * Converts the clip source into a spec before handing it to the clipboard's transform.
     */
    private fun transformChunk(result: Result<Any?>): Any? {
        if (resumed) {
            check(result)
            return Unit
        }
        check(result)
        val clipboard = first as ClipboardAccess
        val entry = ClipConversions.toSpec(second as ClipSource)
        resumed = true
        if (clipboard.transform(entry, this) === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        return Unit
    }

    /**
     * Builds plain-text ClipData from the holder's label and text and passes it to transform
     * wrapped in a ClipPayload.
     */
    private fun copyPlainText(result: Result<Any?>): Any? {
        if (resumed) {
            check(result)
            return Unit
        }
        check(result)
        val clipboard = first as ClipboardAccess
        val fm = second as LabeledText
        val data = android.content.ClipData.newPlainText(fm.label, fm.text)
        val entry = ClipPayload(data)
        resumed = true
        if (clipboard.transform(entry, this) === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        return Unit
    }

    /**
     * Same as copyPlainText, but reads the label and text from a TextEntry.
     */
    private fun copyPlainTextEntry(result: Result<Any?>): Any? {
        if (resumed) {
            check(result)
            return Unit
        }
        check(result)
        val clipboard = first as ClipboardAccess
        val er = second as TextEntry
        val data = android.content.ClipData.newPlainText(er.label, er.text)
        val entry = ClipPayload(data)
        resumed = true
        if (clipboard.transform(entry, this) === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        return Unit
    }

    /**
     * inProgress is true only while the mutation runs; it is reset after success and after a
     * failure or cancellation.
     */
    private fun resetMutation(result: Result<Any?>): Any? {
        val host = first as MutationHost
        val inProgress = host.inProgress
        if (resumed) {
            try {
                check(result)
            } catch (e: Throwable) {
                inProgress.setValue(false)
                throw e
            }
        } else {
            check(result)
            // Set before the guarded run starts, so observers see progress even while the mutation
            // is waiting on the guard.
            inProgress.setValue(true)
            val guard = host.guard
            val scope = host.scope
            val block = second as MutationBlock
            resumed = true
            val mutation = MutateLambda(MutationPriority.UserInput, guard, block, scope, null)
            // A failure thrown before the first suspension lands here; one delivered on resumption
            // is caught in the branch above. Either way, the flag is cleared before rethrowing.
            val outcome = try {
                Coroutines.scopedRun(mutation, this)
            } catch (e: Throwable) {
                inProgress.setValue(false)
                throw e
            }
            if (outcome === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        // Reached after success, whether the run finished at once or after resuming.
        inProgress.setValue(false)
        return Unit
    }

    /**
     * Unwraps the value delivered on resumption and rethrows a failure, so an error from the
     * awaited call surfaces inside the body that made it.
     */
    private fun check(result: Result<Any?>): Any? = result.getOrThrow()
}
