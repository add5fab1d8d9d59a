/*
 * Implements one suspendable two-argument lambda whose body is picked by the byte kind. The bodies
 * animate a value, collect background flows into UI state, run a block under a mutex, relay
 * transfer progress, load an imported file, list installed apps, update a text selection, show a
 * message, poll device-owner status, or read and write the clipboard. A caller goes through
 * invoke, which asks create for a fresh instance that carries over the captured fields, and then
 * runs invokeSuspend on that copy. For some kinds create also stores the invocation argument in
 * first. invokeSuspend records its progress in the started flag, and for some kinds in first and
 * second. This lets a resumed call skip the setup and continue after the point where it suspended.
 */
package unnamed

import android.app.ActivityManager
import android.app.admin.DevicePolicyManager
import android.content.ClipData
import android.content.Context
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.os.Handler
import android.util.Log
import java.util.Collections
import java.util.concurrent.CancellationException

// Suspend lambda shared by several call sites; [kind] selects which body runs.
class WebViewKioskCoroutine(
    var first: Any?,
    var second: Any?,
    val third: Any?,
    val fourth: Any?,
    completion: CoroutineContinuation?,
    val kind: Byte
) : CoroutineLambda(2, completion), TwoArgFunction<Any?, Any?> {
    // True once the body has suspended, so the next call resumes it.
    var started: Boolean = false

    /**
     * Leaves first null; for kinds 0, 3 and 5 create fills it with the invocation argument.
     */
    constructor(second: Any?, third: Any?, fourth: Any?, completion: CoroutineContinuation?, kind: Byte) :
        this(null, second, third, fourth, completion, kind)

    /**
     * Builds kind 4 with the holder in third and the channel owner in fourth. first and second
     * start null, and the loop fills them before it suspends.
     */
    constructor(ref: ObjectHolder, owner: ChannelOwner, completion: CoroutineContinuation?) :
        this(null, null, ref, owner, completion, 4.toByte())

    /**
     * invoke always runs the instance returned here and never this one, so each call starts with
     * started false.
     */
    override fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        when (kind.toInt()) {
            // These kinds take the invocation argument as first. Kind 3 reads it as the scope it
            // gets its job from, and kind 5 reads it as the share command it switches on.
            0, 3, 5 -> {
                val copy = WebViewKioskCoroutine(second, third, fourth, completion, kind)
                copy.first = value
                return copy
            }
            4 -> {
                // The argument lands in first, and the kind 4 body reads first as its progress
                // callback, so the argument must be that callback.
                val copy = WebViewKioskCoroutine(third as ObjectHolder, fourth as ChannelOwner, completion)
                copy.first = value
                return copy
            }
            // Kind 8 drops both first and the argument, because its body later uses first to keep
            // the tracker it creates.
            8 -> return WebViewKioskCoroutine(second, third, fourth, completion, kind)
            else -> return WebViewKioskCoroutine(first, second, third, fourth, completion, kind)
        }
    }

    /**
     * The argument becomes the value given to create. The continuation is wrapped with
     * ForeignContinuation.of before the copy starts with a Unit result.
     */
    override fun invoke(value: Any?, continuation: Any?): Any? {
        when (kind.toInt()) {
            // For kinds 0 and 11 the caller gets the suspended marker whatever the copy's
            // invokeSuspend returned.
            0, 11 -> {
                (create(ForeignContinuation.of(continuation as kotlin.coroutines.Continuation<*>?), value) as WebViewKioskCoroutine).invokeSuspend(UnitValue.INSTANCE)
                return CoroutineMarker.COROUTINE_SUSPENDED
            }
            else -> return (create(ForeignContinuation.of(continuation as kotlin.coroutines.Continuation<*>?), value) as WebViewKioskCoroutine).invokeSuspend(UnitValue.INSTANCE)
        }
    }

    /**
     * result is the value the last suspension resumed with. Every branch passes it through
     * ResultChecks.throwOnFailure before it uses it.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val unit: Any = UnitValue.INSTANCE
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        when (kind.toInt()) {
            0 -> {
                // Kind 0 hands all four captured values to a ScopedBlock and runs it through
                // Delays.runScoped. started is set first, so a resume goes to the branch above.
                if (started) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val block = ScopedBlock(first, second, third, fourth, null, 0.toByte())
                    started = true
                    if (Delays.runScoped(block, this) == suspended) {
                        return suspended
                    }
                }
                Failures.nothingValue()
                return null
            }
            1 -> {
                // Kind 1 animates second toward the value in first, using the spec stored in
                // third. When the animation ends, it reports the current value to the optional
                // callback in fourth.
                val animated = second as AnimatedValue
                if (started) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // When first already equals the target state, no animation starts and the
                    // callback is not called.
                    if (Helpers.areEqual(first, animated.targetState.getValue())) {
                        return unit
                    }
                    val spec = (third as MutableValueState).getValue() as MotionSpec
                    started = true
                    if (AnimatedValue.animateToDefault(animated, first, spec, null, this, 12) == suspended) {
                        return suspended
                    }
                }
                // The callback is read only after the animation ends, so a callback that was
                // replaced during the animation is the one called.
                val callback = (fourth as MutableValueState).getValue() as OneArgFunction?
                callback?.invoke(animated.currentValue())
                return unit
            }
            2 -> {
                if (started) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Kind 2 builds a flow from the context and an activity-manager query and runs
                    // it on the background dispatcher. Each emission goes to a StateCollector that
                    // writes into third and fourth.
                    val context = first as Context
                    val flag = MiscHelpers.queryActivityManager(second as ActivityManager)
                    val block = ActivityFlowBlock(context, flag, null)
                    val flow = FlowOps.flowOn(BlockFlow(block), DispatcherPool.background)
                    val collector = StateCollector(third as MutableValueState, fourth as FloatStateHolder, 0.toByte())
                    started = true
                    if (flow.collect(collector, this) == suspended) {
                        return suspended
                    }
                }
                return unit
            }
            3 -> {
                // Kind 3 runs a block over third and fourth inside the owner's mutex at default
                // priority. The signal is captured up front, so every exit path completes the same
                // object.
                val owner = second as MutationOwner
                val signal = owner.completion
                val wasStarted = started
                var job: JobHandle? = null
                if (!wasStarted) {
                    ResultChecks.throwOnFailure(result)
                    // The job is looked up from the scope in first only on the first pass, because
                    // it is handed to the block just once.
                    job = ContextJobs.jobOf((first as CoroutineScopeRef).context())
                }
                try {
                    if (wasStarted) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        // running is set before mutate, so it is already true while the block
                        // waits for the mutex.
                        owner.running = true
                        val block = ScopedBlock(third, owner, fourth, job, null, 2.toByte())
                        started = true
                        if (owner.mutex.mutate(MutationPriority.Default, block, this) == suspended) {
                            return suspended
                        }
                    }
                    // settle runs only when the mutated block has returned normally, whether
                    // directly or after a resume.
                    signal.settle()
                } catch (e: CancellationException) {
                    // On cancellation the signal completes with the exception. Other failures and
                    // normal completion pass null. In every case running and pending are cleared,
                    // and caught exceptions are rethrown.
                    owner.running = false
                    signal.complete(e)
                    owner.pending = false
                    throw e
                } catch (e: Throwable) {
                    owner.running = false
                    signal.complete(null)
                    owner.pending = false
                    throw e
                }
                owner.running = false
                signal.complete(null)
                owner.pending = false
                return unit
            }
            4 -> {
                // Kind 4 loops over the transfer states held in ref and passes each
                // TransferProgress to the callback. The next state comes from the owner's channel,
                // and the loop stops at the first TransferDone or TransferFailed.
                val ref = third as ObjectHolder
                val callback: OneArgFunction
                if (started) {
                    // On resume the received message is stored through second. second was set to
                    // the same holder as ref before suspending, so the loop sees the message as
                    // its next state.
                    val target = second as ObjectHolder
                    callback = first as OneArgFunction
                    ResultChecks.throwOnFailure(result)
                    target.element = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    callback = first as OneArgFunction
                }
                while (true) {
                    val state = ref.element
                    if (state is TransferDone || state is TransferFailed) {
                        break
                    }
                    val progress = state as? TransferProgress
                    if (progress != null) {
                        callback.invoke(progress)
                    }
                    val channel = (fourth as ChannelOwner).channel
                    val next: Any?
                    if (channel != null) {
                        // callback and ref are saved into first and second before receiving,
                        // because a resume reads them back from there.
                        first = callback
                        second = ref
                        started = true
                        val received = MessageChannel.receiveFrom(channel, this)
                        if (received == suspended) {
                            return suspended
                        }
                        next = received
                    } else {
                        // With no channel the state becomes null, which is neither done nor
                        // failed, so the loop runs again and checks the channel once more.
                        next = null
                    }
                    ref.element = next
                }
                return unit
            }
            5 -> {
                // Kind 5 acts on the share command in first. Ordinal 0 collects the upstream into
                // the shared flow, ordinal 2 resets the flow to the initial value in fourth, and
                // any other ordinal does nothing.
                val state = third as SharedValueFlow
                if (started) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val ordinal = (first as ShareCommand).ordinal
                    if (ordinal != 0) {
                        if (ordinal == 2) {
                            // When fourth is the FlowSymbols.noValue marker, there is no value to
                            // reset to, so the body throws instead of updating the state.
                            val initial = fourth as Float?
                            if ((initial as Any?) === FlowSymbols.noValue) {
                                throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
                            }
                            state.updateState(null, initial)
                        }
                    } else {
                        val upstream = second as SharedUpstream
                        started = true
                        if (upstream.collect(state, this) == suspended) {
                            return suspended
                        }
                    }
                }
                return unit
            }
            6 -> {
                // Kind 6 reads the Uri in second as text on the background dispatcher and stores
                // it in third. It then clears the failure flag in fourth and posts a toast on the
                // main looper.
                val failed = fourth as MutableValueState
                val context = first as Context
                val wasStarted = started
                if (!wasStarted) {
                    ResultChecks.throwOnFailure(result)
                }
                try {
                    val loaded: Any?
                    if (wasStarted) {
                        ResultChecks.throwOnFailure(result)
                        loaded = result
                    } else {
                        val dispatcher = DispatcherPool.background
                        val task = UriReadBlock(context, second as Uri, null, 1.toByte())
                        started = true
                        // withContext returns either the loaded text or the suspended marker.
                        // After a resume, the text arrives as result instead.
                        loaded = Helpers.withContext(dispatcher, task, this)
                        if (loaded == suspended) {
                            return suspended
                        }
                    }
                    (third as MutableValueState).setValue(loaded as String)
                    failed.setValue(false)
                    val message = context.getString(2131624832)
                    Handler(context.mainLooper).post(ToastRunnable(context, message, 7.toByte()))
                    return unit
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    failed.setValue(true)
                    Log.e("webviewkiosk", "Loading imported file failed", e)
                    val message = context.getString(2131624770, e.message)
                    MessagePoster.show(context, message, Handler(context.mainLooper))
                    return unit
                }
            }
            7 -> {
                // Kind 7 first clears the app list and resets progress to zero. It then filters
                // installed applications by the AppFilter in fourth and collects a background flow
                // over their package names into the list and progress holders.
                val progress = third as FloatStateHolder
                val apps = second as MutableValueState
                if (!started) {
                    ResultChecks.throwOnFailure(result)
                    apps.setValue(EmptyListHolder.value)
                    progress.setFloatValue(0.0f)
                    val context = first as Context
                    val filter = (fourth as MutableValueState).getValue() as AppFilter
                    val installed: Iterable<ApplicationInfo> = context.packageManager.getInstalledApplications(0)
                    val matching = ArrayList<ApplicationInfo>()
                    for (info in installed) {
                        // Flag 1 marks a system application.
                        var keep = (info.flags and 1) != 0
                        // Filter ordinal 0 keeps non-system apps, 1 keeps system apps and 2 keeps
                        // every app. For example, a system app passes only under 1 or 2. Any other
                        // ordinal goes to WhenErrors.noBranch.
                        when (filter.ordinal) {
                            0 -> keep = !keep
                            1 -> {}
                            2 -> keep = true
                            else -> {
                                WhenErrors.noBranch()
                                return null
                            }
                        }
                        if (keep) {
                            matching.add(info)
                        }
                    }
                    // The list is presized from the matches through
                    // CollectionHelpers.sizeOrDefault, with 10 passed as the default. The package
                    // names are then copied over in order.
                    val packageNames = ArrayList<String>(CollectionHelpers.sizeOrDefault(matching, 10))
                    var i = 0
                    val size = matching.size
                    while (i < size) {
                        val info = matching[i]
                        i++
                        packageNames.add(info.packageName)
                    }
                    val block = PackageFlowBlock(context, packageNames, 10, null)
                    val flow = FlowOps.flowOn(BlockFlow(block), DispatcherPool.background)
                    val collector = StateCollector(apps, progress, 2.toByte())
                    started = true
                    if (flow.collect(collector, this) == suspended) {
                        return suspended
                    }
                    return unit
                }
                // On resume the collection has already ended, so only the failure check remains.
                ResultChecks.throwOnFailure(result)
                return unit
            }
            8 -> {
                // Kind 8 returns at once when the settings disable progress. Otherwise it hands
                // the action in third a flow over the channel in fourth, where each step updates a
                // new tracker, and after the action returns it requires that the tracker was
                // collected.
                val tracker: ProgressTracker
                if (started) {
                    tracker = first as ProgressTracker
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    if (!(second as ProgressSettings).enabled) {
                        return unit
                    }
                    tracker = ProgressTracker()
                    val action = third as TwoArgFunction<Any?, Any?>
                    val channel = (fourth as ChannelBox).channel as MessageChannel
                    val source = ChannelFlowSource(channel, true)
                    val step = ProgressStep(tracker, null, 0.toByte())
                    val flow = EachFlow(source, step)
                    // The tracker is kept in first, so the check after a resume reads the same
                    // instance.
                    first = tracker
                    started = true
                    if (action.invoke(flow, this) == suspended) {
                        return suspended
                    }
                }
                if (tracker.collected) {
                    return unit
                }
                // Reached when the action finished without collecting the progress flow.
                Failures.illegalState("You must collect the progress flow")
                return null
            }
            9 -> {
                // Kind 9 asks the controller's text provider for a new range over the current
                // text. If that range differs from the current one, it turns it into a selection
                // on the selectable registered under the id in idRef.
                val rangeRef = third as ObjectHolder
                val textRef = second as ObjectHolder
                val idRef = fourth as LongHolder
                val controller = first as SelectionController
                val registry = controller.registry
                val range: RangeValue?
                if (started) {
                    ResultChecks.throwOnFailure(result)
                    range = result as RangeValue?
                } else {
                    ResultChecks.throwOnFailure(result)
                    val provider = controller.textProvider
                    if (provider == null) {
                        range = null
                    } else {
                        val text = textRef.element as CharSequence
                        val current = (rangeRef.element as RangeValue).packed
                        started = true
                        // For empty text or a collapsed current range, the provider's context is
                        // never entered and the result is null, so nothing changes. started is
                        // still set.
                        val selector = provider as DefaultTextSelector
                        val computed: Any?
                        if (text.length != 0 && !RangeValue.isCollapsed(current)) {
                            val task = SelectionTask(current, null, selector, text)
                            computed = Helpers.withContext(selector.context, ContextTask(selector, task, null), this)
                        } else {
                            computed = null
                        }
                        if (computed == suspended) {
                            return suspended
                        }
                        range = computed as RangeValue?
                    }
                }
                if (range != null) {
                    val packed = range.packed
                    // Nothing is updated when the new range matches the current one, when the
                    // selectable is missing or no longer holds the same text instance, or when it
                    // has no layout.
                    if (!RangeValue.matches(rangeRef.element, packed)) {
                        val selectable = registry.selectables.lookup(idRef.element) as SelectableText?
                        if (selectable != null && selectable.text() === textRef.element) {
                            val layout = selectable.layoutProvider.invoke() as TextLayout?
                            if (layout != null) {
                                // The range packs its start in the high and its end in the low 32 bits.
                                val start = (packed shr 32).toInt()
                                // For example, packed 0x0000000500000009 gives start 5 and end 9.
                                // Each end takes its direction from the layout at that offset.
                                val startAnchor = SelectionAnchor(LayoutHelpers.directionAt(layout, start), start, idRef.element)
                                val end = (packed and 0xffffffffL).toInt()
                                val id = idRef.element
                                val selection = SelectionRange(
                                    startAnchor,
                                    SelectionAnchor(LayoutHelpers.directionAt(layout, end), end, id),
                                    false
                                )
                                // The new selection replaces the registry's subselections as a
                                // one-entry map keyed by the id. Then the change callback fires
                                // and the pending selection is cleared.
                                val map = LongKeyMap()
                                map.set(selection, id)
                                registry.subselections.setValue(map)
                                controller.onSelectionChange.invoke(selection)
                                controller.pendingSelection = null
                            }
                        }
                    }
                }
                return unit
            }
            10 -> {
                // Kind 10 dismisses any message the host is already showing and shows the text in
                // second with an action label from resources. It awaits the result.
                val host = first as MessageHost
                val shown: Any?
                if (started) {
                    ResultChecks.throwOnFailure(result)
                    shown = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val current = host.current.getValue() as ShownMessage?
                    current?.dismiss()
                    val message = second as String
                    val actionLabel = (third as Context).getString(2131624960)
                    started = true
                    shown = host.show(MessageContent(message, actionLabel), this)
                    if (shown == suspended) {
                        return suspended
                    }
                }
                // The no-argument callback in fourth runs only when the user chose the action. Any
                // other result is ignored.
                if (shown as MessageResult == MessageResult.ActionPerformed) {
                    (fourth as NoArgFunction).invoke()
                }
                return unit
            }
            11 -> {
                // Kind 11 waits one second before the first poll. Each pass then writes the
                // device-owner flag into third and the status from DeviceStatus into fourth, and
                // waits another second.
                val context = second as Context
                if (started) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val interval = DurationHelpers.toDuration(1000, TimeUnitKind.MILLISECONDS)
                    started = true
                    if (Delays.delayFor(interval, this) == suspended) {
                        return suspended
                    }
                }
                // Polls the device owner state once a second.
                do {
                    (third as MutableValueState).setValue((first as DevicePolicyManager).isDeviceOwnerApp(context.packageName))
                    (fourth as MutableValueState).setValue(DeviceStatus.readStatus(context))
                    val interval = DurationHelpers.toDuration(1000, TimeUnitKind.MILLISECONDS)
                    // The loop ends only when the delay suspends, and that marker is returned. A
                    // resume re-enters through the started branch and polls again.
                    started = true
                } while (Delays.delayFor(interval, this) != suspended)
                return suspended
            }
            12 -> {
                // Kind 12 reads the clipboard and takes the text of its first item. When there is
                // no clip, clip data or text, it uses an empty string, and it stores the result in
                // third.
                val clip: Any?
                if (started) {
                    ResultChecks.throwOnFailure(result)
                    clip = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val clipboard = first as ClipboardAccess
                    started = true
                    clip = clipboard.getClip(this)
                    if (clip == suspended) {
                        return suspended
                    }
                }
                val entry = clip as ClipEntryBox?
                val text = entry?.clipData?.getItemAt(0)?.text?.toString() ?: ""
                (third as MutableValueState).setValue(text)
                // fourth is set to the opposite of what the predicate in second returns for that
                // text.
                StateHelpers.setBoolean(fourth as MutableValueState, !((second as OneArgFunction).invoke(text) as Boolean))
                return unit
            }
            else -> {
                // The remaining kinds put a plain-text clip on the clipboard, labelled with a
                // string resource. The clip is the template in second filled by
                // MiscHelpers.fillTemplate with the single APP_INSTANCE_ID value taken from third.
                if (started) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val label = (first as Context).getString(2131625057)
                    val template = second as String
                    val values = Collections.singletonMap("APP_INSTANCE_ID", (third as InstanceIdProvider).instanceId())
                    val data = ClipData.newPlainText(label, MiscHelpers.fillTemplate(template, values))
                    val clipboard = fourth as ClipboardAccess
                    val entry = ClipEntryBox(data)
                    started = true
                    // setClip may suspend. After a resume only the failure check and the Unit
                    // return remain.
                    if (clipboard.setClip(entry, this) == suspended) {
                        return suspended
                    }
                }
                return unit
            }
        }
    }
}
