/*
 * Owns the process's content-blocking rule engine and publishes its setting and load progress as
 * holders wrapped in FlowWrapper. A reload bumps an AtomicLong generation and runs a ReloadTask on
 * the executor. finishLoading, reportError and recordStage take their job's generation and drop
 * results from any job that a later reload has replaced. Request and cosmetic checks read the
 * volatile enabled flag without the lock and ask the engine only while it is true; a LinkageError
 * from the engine turns blocking off and is reported. Factory makes the one instance, binds
 * settings and starts loading.
 */
package unnamed

import kotlin.Unit
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.SystemClock
import android.util.Log
import java.util.LinkedHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicLong

class ContentBlockingController(
    val ruleStore: FilterListStore,
    val ruleSource: FilterEngine,
    val executor: ExecutorService
) : CosmeticFilterSource, Readiness {
    companion object {
        @Volatile
        @JvmField
        var instance: ContentBlockingController? = null

        @JvmField
        val lock = Empty(7)

        // The one controller of the process, made on first use from the application context.
        @JvmField
        val factory = Factory()

        // Adds the time spent in the previous stage and publishes the new stage while its generation is current
        @JvmStatic
        fun recordStage(
            currentStage: ContextHolder,
            stageDurations: LinkedHashMap<Any?, Long>,
            stageStart: LongHolder,
            controller: ContentBlockingController,
            jobGeneration: Long,
            stage: CompileStage
        ) {
            // Time is booked only when the stage changes. With 120 ms already on the previous
            // stage, a start of 1000 and a current time of 1500, the previous stage gets 620 and
            // the clock restarts at 1500.
            if (stage !== currentStage.value) {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val previousStage = currentStage.value
                val spent = stageDurations[previousStage]
                stageDurations[previousStage] = (spent ?: 0L) + elapsedRealtime - stageStart.value
                currentStage.value = stage
                stageStart.value = elapsedRealtime
            }
            // Locks the controller, the same monitor its @Synchronized methods use, so the
            // generation check and the publish cannot interleave with a reload bumping the
            // generation.
            synchronized(controller) {
                if (jobGeneration == controller.generation.get()) {
                    controller.readingHolder.updateState(null, stage)
                }
            }
        }
    }

    var started = false
    var settingsListener: SettingsBinding? = null
    /**
     * Written under the lock but read without it on the request paths; volatile makes each change
     * visible to those threads.
     */
    @Volatile
    @JvmField
    var enabled = false
    val generation = AtomicLong()
    // The names the Java request filters read: the rule engine and the load generation.
    @JvmField
    val engine: FilterEngine = ruleSource
    @JvmField
    val contextRef: AtomicLong = generation
    val settingEnabled: PendingCredentialFlow = CollectionUtils.stateOf(true)
    val settingEnabledFlow = FlowWrapper(settingEnabled)
    val loadedFlag: PendingCredentialFlow = CollectionUtils.stateOf(false)
    val loadedFlow = FlowWrapper(loadedFlag)
    val loadingFlag: PendingCredentialFlow = CollectionUtils.stateOf(null)
    val stateHolder: PendingCredentialFlow = CollectionUtils.stateOf(false)
    // The root reads loadingFlow as the busy flag, the scriptlet injector stateFlow as the source.
    @JvmField
    val loadingFlow = FlowWrapper(stateHolder)
    @JvmField
    val stateFlow = FlowWrapper(loadingFlag)
    val statusHolder: PendingCredentialFlow = CollectionUtils.stateOf(ContentBlockingStatus.DISABLED)
    @JvmField
    val statusFlow = FlowWrapper(statusHolder)
    val readingHolder: PendingCredentialFlow = CollectionUtils.stateOf(null)
    @JvmField
    val readingFlow = FlowWrapper(readingHolder)
    val errorHolder: PendingCredentialFlow = CollectionUtils.stateOf(null)
    val countHolder: PendingCredentialFlow = CollectionUtils.stateOf(0)
    val rulesHolder: PendingCredentialFlow = CollectionUtils.stateOf(LoadState(0L, null))

    // Starts loading if needed and suspends until the loaded flag reports completion
    fun awaitReady(continuation: ContinuationFrame): Any? {
        val frame: ReadyWait
        // A ReadyWait whose label has the sign bit set is this call being resumed, so the bit is
        // cleared and the frame reused; any other continuation gets a new ReadyWait.
        if (continuation is ReadyWait && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label = continuation.label - Int.MIN_VALUE
            frame = continuation
        } else {
            frame = ReadyWait(this, continuation)
        }
        val result = frame.result
        when (frame.label) {
            0 -> {
                ComposeUtils.throwIfFailed(result)
                // ensureStarted runs first so a load is under way or done before the wait, which
                // ends on the first loadedFlow value that FlagPredicate accepts.
                ensureStarted()
                val predicate = FlagPredicate(2, null, 2)
                frame.label = 1
                val outcome = CommonOps.awaitFirst(loadedFlow, predicate, frame)
                if (outcome === CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return outcome
                }
            }
            1 -> ComposeUtils.throwIfFailed(result)
            else -> {
                CoroutineLogger.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }

    // The same wait as runWhenReady's Readiness.
    override suspend fun awaitReady() {
        suspendCoroutineUninterceptedOrReturn<Any?> { awaitReady(ForeignContinuation.of(it)) }
    }

    fun getBlockedRules(url: String?): List<String> {
        // When blocking is off, no rules are returned. After a LinkageError blocking stays off
        // until a later finishLoading sets enabled again, and the error is published under the
        // current generation.
        if (!enabled) {
            return emptyList()
        }
        return try {
            ruleSource.rulesForUrl(url)
        } catch (e: LinkageError) {
            enabled = false
            reportError(generation.get(), e)
            emptyList()
        }
    }

    fun getBlockedRulesFor(
        url: String?,
        activeLists: List<String>?,
        activeExists: List<String>?
    ): List<String> {
        if (!enabled) {
            return emptyList()
        }
        return try {
            ruleSource.rulesForLists(url, activeLists, activeExists)
        } catch (e: LinkageError) {
            enabled = false
            reportError(generation.get(), e)
            emptyList()
        }
    }

    override fun isActive(): Boolean = enabled && ruleSource.engine.ready

    /** The hiding selectors for a page of hostname: its generic ones, or those for the classes and ids given. */
    override fun cosmeticSelectors(hostname: String, classes: List<String>, ids: List<String>): List<String> {
        val url = "https://$hostname/"
        return if (classes.isEmpty() && ids.isEmpty()) getBlockedRules(url) else getBlockedRulesFor(url, classes, ids)
    }

    override fun proceduralFilters(hostname: String): List<CosmeticProcedure> =
        if (enabled) ruleSource.proceduralFilters(hostname) else emptyList()

    @JvmName("match")
    fun checkRequest(
        requestUrl: String?,
        documentUrl: String,
        resourceType: String?,
        referer: String
    ): FilterDecision {
        // Both the disabled path and the failure path answer ALLOW. JvmName gives Java callers the
        // name match.
        if (!enabled) {
            return FilterDecision.ALLOW
        }
        return try {
            ruleSource.engine.evaluate(requestUrl, documentUrl, resourceType, referer)
        } catch (e: LinkageError) {
            enabled = false
            reportError(generation.get(), e)
            FilterDecision.ALLOW
        }
    }

    fun bindSettings(context: Context) {
        if (settingsListener != null) {
            CoroutineLogger.fail("Settings are already bound")
            return
        }
        val appContext = context.applicationContext
        val settings = FetchRepository(appContext)
        val preferences = appContext.getSharedPreferences("user_settings", Context.MODE_PRIVATE)
        val preferenceListener = ContentBlockingListener(this, settings)
        val restrictionReceiver = SettingsReceiver(this, settings)
        // SharedPreferences holds change listeners only weakly, so settingsListener also keeps the
        // listener reachable.
        preferences.registerOnSharedPreferenceChangeListener(preferenceListener)
        // 2 registers the receiver as exported
        ContextCompat.registerReceiver(
            appContext,
            restrictionReceiver,
            IntentFilter(Intent.ACTION_APPLICATION_RESTRICTIONS_CHANGED),
            2
        )
        setSettingEnabled(settings.isBlockingEnabled())
        settingsListener = SettingsBinding(preferences, preferenceListener, appContext, restrictionReceiver, this)
    }

    @Synchronized
    fun ensureStarted() {
        if (started) {
            return
        }
        started = true
        reload()
    }

    @Synchronized
    fun markLoaded() {
        stateHolder.updateState(null, true)
        // A list changed: the enabled lists are compiled again.
        reload()
    }

    @Synchronized
    @JvmName("setContentBlockingEnabled")
    fun setSettingEnabled(value: Boolean) {
        // The same value is a no-op. Enabling before start only marks the controller as not
        // loaded, so awaitReady waits for the load that ensureStarted begins. Disabling before
        // start still reloads to publish the disabled state.
        if ((settingEnabled.value as Boolean) == value) {
            return
        }
        settingEnabled.updateState(null, value)
        if (!started && value) {
            loadedFlag.updateState(null, false)
            return
        }
        reload()
    }

    @Synchronized
    fun reload() {
        // The generation is bumped first, so results still coming from an older job are ignored by
        // finishLoading, reportError and recordStage.
        val jobGeneration = generation.incrementAndGet()
        // Turned off: every holder is reset and the controller is marked loaded without running a
        // job.
        if (!(settingEnabled.value as Boolean)) {
            enabled = false
            loadingFlag.set(null)
            stateHolder.updateState(null, false)
            statusHolder.updateState(null, ContentBlockingStatus.DISABLED)
            readingHolder.set(null)
            errorHolder.set(null)
            countHolder.updateState(null, 0)
            loadedFlag.updateState(null, true)
            rulesHolder.updateState(null, LoadState(jobGeneration, null))
            return
        }
        readingHolder.updateState(null, CompileStage.READING_LISTS)
        statusHolder.updateState(null, ContentBlockingStatus.LOADING)
        try {
            // If execute throws, for example a RejectedExecutionException, the failure is reported
            // under this generation instead of escaping to the caller.
            executor.execute(ReloadTask(jobGeneration, this))
        } catch (error: Exception) {
            reportError(jobGeneration, error)
        }
    }

    @Synchronized
    fun finishLoading(jobGeneration: Long, loaded: Boolean) {
        // A reload since this job started has taken over, so this result is ignored.
        if (jobGeneration != generation.get()) {
            return
        }
        errorHolder.set(null)
        enabled = loaded
        loadingFlag.set(if (enabled) ruleSource.engine.details else null)
        countHolder.updateState(null, ruleSource.engine.ruleCount)
        statusHolder.updateState(null, if (enabled) ContentBlockingStatus.ACTIVE else ContentBlockingStatus.DISABLED)
        stateHolder.updateState(null, false)
        readingHolder.set(null)
        loadedFlag.updateState(null, true)
        rulesHolder.updateState(null, LoadState(jobGeneration, null))
    }

    @Synchronized
    @JvmName("reportFailure")
    fun reportError(jobGeneration: Long, error: Throwable) {
        // As in finishLoading, only the current job may publish. enabled is left unchanged, and
        // the message falls back to fixed text when the error has none.
        if (jobGeneration != generation.get()) {
            return
        }
        errorHolder.updateState(null, error.message ?: "Content-blocking rules could not be loaded")
        statusHolder.updateState(null, ContentBlockingStatus.ERROR)
        stateHolder.updateState(null, false)
        readingHolder.set(null)
        loadedFlag.updateState(null, true)
        rulesHolder.updateState(null, LoadState(jobGeneration, error))
        Log.e("ContentBlocking", "Failed to load content-blocking rules", error)
    }

    class Factory {
        fun get(context: Context): ContentBlockingController {
            // Double-checked: the volatile read skips the lock once an instance exists, and the
            // second read under the lock stops two threads from both building a controller.
            instance?.let { return it }
            synchronized(lock) {
                instance?.let { return it }
                val appContext = context.applicationContext
                val controller = ContentBlockingController(
                    FilterListStore(appContext),
                    FilterEngine(java.io.File(appContext.cacheDir, "content-blocking"), 0),
                    java.util.concurrent.Executors.newSingleThreadExecutor()
                )
                controller.bindSettings(appContext)
                // Starts at once, so a setting enabled at start compiles the enabled lists.
                controller.ensureStarted()
                // Service workers' requests are blocked as the pages' are (ServiceWorkerSetup).
                ServiceWorkerSetup.setter.setServiceWorkerClient(ProfileHolder(controller, 0.toByte()))
                // instance is assigned only after the settings are bound, loading has started and
                // the service-worker client is set, so the unlocked check cannot return a
                // controller before these steps.
                instance = controller
                return controller
            }
        }
    }
}
