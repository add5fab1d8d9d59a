/*
 * Queries the broadcast receivers for the device-admin enabled action and parses each into a
 * DeviceAdminInfo. It keeps the visible ones from other packages whose application lacks
 * ApplicationInfo.FLAG_SYSTEM, taking each receiver name once. Each kept receiver is resolved to a
 * label, icon and component and emitted to the ValueCollector as LoadProgress. emit can suspend,
 * so invokeSuspend saves its package manager, list, iterator, total, batch size and index into
 * fields before each emit. Stage 2 restores them to continue the loop.
 */
package unnamed

import kotlin.Unit
import android.app.admin.DeviceAdminInfo
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.util.Log
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// Loads the visible, non-system device admin receivers of other apps and emits
// them in batches of five together with the loading progress.
class DeviceAdminReceiverLoader(
    val appContext: Context,
    completion: Continuation<Any?>?,
) : BaseSuspendLambda(2, completion), Function2<ValueCollector, Continuation<Unit>, Any?> {
    /**
     * Holds the ValueCollector given to create; it is cleared before the single empty emission.
     */
    var scope: Any? = null
    /**
     * 0 means first entry, 1 means after the empty-result emit, and 2 means after a batch emit.
     * Any other value fails.
     */
    var stage: Byte = 0
    var packageManager: PackageManager? = null
    var entries: MutableList<AppEntry>? = null
    var iterator: Iterator<DeviceAdminInfo>? = null
    var total: Int = 0
    var batchSize: Byte = 0
    var index: Int = 0

    override fun invoke(collector: ValueCollector, completion: Continuation<Unit>): Any? {
        return (create(completion, collector) as DeviceAdminReceiverLoader).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<*>, value: Any?): Continuation<Unit> {
        val loader = DeviceAdminReceiverLoader(appContext, completion as Continuation<Any?>)
        loader.scope = value
        return loader
    }

    override fun invokeSuspend(result: Any?): Any? {
        val collector = scope as ValueCollector?
        val stage = this.stage
        val unit = Unit
        val batchSize: Byte
        val total: Int
        val iterator: Iterator<DeviceAdminInfo>
        val entries: MutableList<AppEntry>
        val packageManager: PackageManager
        var index: Int
        if (stage != 0.toByte()) {
            if (stage == 1.toByte()) {
                ResultUtil.throwOnFailure(result)
                return unit
            }
            if (stage != 2.toByte()) {
                CoroutineLogger.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            index = this.index
            batchSize = this.batchSize
            total = this.total
            iterator = this.iterator!!
            entries = this.entries!!
            packageManager = this.packageManager!!
            ResultUtil.throwOnFailure(result)
            // After resuming from a batch emit the list is emptied here. This matches the clear
            // after an emit that did not suspend.
            entries.clear()
        } else {
            ResultUtil.throwOnFailure(result)
            packageManager = appContext.getPackageManager()
            val receivers = packageManager.queryBroadcastReceivers(
                Intent("android.app.action.DEVICE_ADMIN_ENABLED"),
                PackageManager.GET_META_DATA,
            )
            val mapped = ArrayList<DeviceAdminInfo>()
            for (info in receivers) {
                // A receiver whose metadata cannot be parsed throws here and is dropped.
                val admin: DeviceAdminInfo? = try {
                    DeviceAdminInfo(appContext, info)
                } catch (ignored: Exception) {
                    null
                }
                if (admin != null) mapped.add(admin)
            }
            val visible = ArrayList<DeviceAdminInfo>()
            for (item in mapped) {
                if (item.isVisible &&
                    item.packageName != appContext.getPackageName() &&
                    (item.activityInfo.applicationInfo.flags and 1) == 0
                ) {
                    visible.add(item)
                }
            }
            // set.add returns false for a repeated receiver name, so only the first occurrence is
            // kept, even if a later one comes from another package.
            val set: MutableSet<String> = HashSet()
            val deduped = ArrayList<DeviceAdminInfo>()
            for (item in visible) {
                if (set.add(item.receiverName)) deduped.add(item)
            }
            total = deduped.size
            // With nothing to show, one LoadProgress with an empty list and progress 1.0 is
            // emitted, so the collector still sees completion.
            if (total == 0) {
                val empty: List<AppEntry> = emptyList()
                val progress = LoadProgress(empty, 1.0f)
                scope = null
                this.packageManager = null
                this.total = total
                this.stage = 1
                if (collector!!.emit(progress, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return unit
            }
            entries = ArrayList()
            iterator = deduped.iterator()
            batchSize = 5
            index = 0
        }

        while (iterator.hasNext()) {
            val next = iterator.next()
            val nextIndex = index + 1
            // Guards against the index counter overflowing past Int range.
            if (index < 0) CollectionChecks.throwIndexOverflow()
            try {
                val appInfo = packageManager.getApplicationInfo(next.packageName, 0)
                val packageName = appInfo.packageName
                val label = packageManager.getApplicationLabel(appInfo).toString()
                val icon = packageManager.getApplicationIcon(appInfo)
                val component = ComponentName(next.packageName, next.receiverName)
                entries.add(AppEntry(packageName, label, icon, component))
            } catch (e: PackageManager.NameNotFoundException) {
                Log.w(collector!!.javaClass.simpleName, "Device admin package disappeared: ${next.packageName}", e)
            }
            // A batch is emitted when five entries are gathered or at the last item. With 12
            // receivers that all resolve, emits follow indices 4, 9 and 11, with progress 5/12,
            // 10/12 and 12/12.
            if (entries.size == batchSize.toInt() || index == total - 1) {
                // Copied because entries is cleared and reused after the emit.
                val snapshot = entries.toList()
                val progress = LoadProgress(snapshot, nextIndex.toFloat() / total)
                // Every local is saved before emit, so a suspended emit resumes at stage 2 with
                // the same iterator and with index already advanced.
                scope = collector
                this.packageManager = packageManager
                this.entries = entries
                this.iterator = iterator
                this.total = total
                this.batchSize = batchSize
                this.index = nextIndex
                this.stage = 2
                if (collector!!.emit(progress, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                entries.clear()
            }
            index = nextIndex
        }
        return unit
    }
}
