/*
 * Loads the launchable packages as the body of a flow and emits LoadProgress values, each holding
 * a copy of the current batch and the fraction loaded so far. It gathers the packages once through
 * LaunchableApps.collectLaunchable and then reads each label, icon and activity label through the
 * PackageManager. It is a resumable state machine: before each emit it copies its locals into
 * fields and sets state, and a resume restores them and carries on with the loop. create builds a
 * fresh instance per collection that holds the collector, and invoke starts that instance with
 * Unit.
 */
package unnamed

import kotlin.Pair
import kotlin.Unit
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.util.Log
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.flow.FlowCollector

// Emits the launchable apps in batches of up to ten entries, together with the loaded fraction.
class LaunchableAppLoader(
    val appContext: Context,
    val showHidden: Boolean,
    completion: Continuation<*>?
) : SuspendLambda(2, completion), Function2<FlowCollector<LoadProgress>, Continuation<Unit>, Any?> {
    var packageManager: PackageManager? = null
    var batch: MutableList<AppEntry>? = null
    var entries: Iterator<Map.Entry<String, Pair<List<ResolveInfo>, Boolean>>>? = null
    var total = 0
    var loaded = 0
    /**
     * 0 starts the work, 1 resumes after the empty-list emit, 2 resumes after a batch emit, and
     * any other value is an illegal resume.
     */
    var state: Byte = 0
    var collector: Any? = null

    override fun create(completion: Continuation<*>, value: Any?): Continuation<Unit> {
        val collector = LaunchableAppLoader(appContext, showHidden, completion)
        // The value passed in is the flow collector; invokeSuspend reads it back from this field
        // on every entry.
        collector.collector = value
        return collector
    }

    override fun invoke(p1: FlowCollector<LoadProgress>, p2: Continuation<Unit>): Any? {
        return (create(p2, p1) as LaunchableAppLoader).invokeSuspend(Unit)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? {
        val p = collector as FlowCollector<LoadProgress>?
        val packageManager: PackageManager
        val batch: MutableList<AppEntry>
        val iterator: Iterator<Map.Entry<String, Pair<List<ResolveInfo>, Boolean>>>
        val total: Int
        var loaded: Int
        when (state) {
            0.toByte() -> {
                Results.throwOnFailure(result)
                packageManager = appContext.packageManager
                val launchables = LaunchableApps.collectLaunchable(appContext, showHidden)
                // With no packages, one progress with an empty list and fraction 1.0 is emitted,
                // so a collector still sees a finished load.
                if (launchables.isEmpty()) {
                    collector = null
                    this.packageManager = null
                    state = 1
                    if (p!!.emit(LoadProgress(emptyList(), 1.0f), this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    return Unit
                }
                total = launchables.size
                batch = ArrayList()
                iterator = launchables.entries.iterator()
                loaded = 0
            }
            1.toByte() -> {
                Results.throwOnFailure(result)
                return Unit
            }
            2.toByte() -> {
                loaded = this.loaded
                total = this.total
                iterator = entries!!
                batch = this.batch!!
                packageManager = this.packageManager!!
                Results.throwOnFailure(result)
                // The batch that was emitted before suspending is cleared here, which matches the
                // clear done after an emit that does not suspend.
                batch.clear()
            }
            else -> {
                Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        while (iterator.hasNext()) {
            val (packageName, data) = iterator.next()
            try {
                val info = packageManager.getApplicationInfo(packageName, 0)
                val (activities, isHidden) = data
                val label = packageManager.getApplicationLabel(info).toString()
                val icon = packageManager.getApplicationIcon(info)
                val activityEntries = activities.map { ri ->
                    ActivityEntry(ri.loadLabel(packageManager).toString(), ri.activityInfo.name)
                }
                batch.add(AppEntry(packageName, label, icon, activityEntries, isHidden))
            } catch (e: PackageManager.NameNotFoundException) {
                // A package that can no longer be found is logged and skipped, but it still counts
                // toward loaded, so the fraction can reach 1.0.
                Log.w(p!!.javaClass.simpleName, "Launchable package disappeared: $packageName", e)
            }
            loaded++
            if (batch.size == 10 || loaded == total) {
                // If every lookup succeeds, 25 packages give emits at 10/25 = 0.4, 20/25 = 0.8 and
                // 25/25 = 1.0. toList copies the batch, so clearing it later leaves the emitted
                // list unchanged.
                val progress = LoadProgress(batch.toList(), loaded.toFloat() / total)
                // The loop state is saved here because a suspending emit returns from this method,
                // and the resume comes back in through state 2.
                collector = p
                this.packageManager = packageManager
                this.batch = batch
                entries = iterator
                this.total = total
                this.loaded = loaded
                state = 2
                if (p!!.emit(progress, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                batch.clear()
            }
        }
        return Unit
    }
}
