/*
 * Packs five unrelated suspend jobs into one callable, chosen by the kind byte: relaying channel
 * items to launched ItemTasks, collecting shared events while a feature is enabled, copying text
 * to the clipboard, uploading a file with progress and result states, and syncing a level value
 * while a session runs. Each constructor stores its inputs in the generic source, argument,
 * target, first, second and third slots, and invoke casts them back by position, so each
 * constructor and its branch must agree on slot order.
 */
package unnamed

import kotlin.Unit
import android.content.ClipData
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.util.Log
import android.view.View
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.Clipboard
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.coroutines.coroutineContext

@Suppress("UNCHECKED_CAST")
class FileUploadTask private constructor(
    private val kind: Byte,
    private val source: Any?,
    private val argument: Any?,
    private val target: Any?,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?
) : suspend (CoroutineScope) -> Unit {

    /**
     * Kind 3 with context as source, uri as argument, file as target, isUploading as first,
     * uploadResult as second and uploadProgress as third, so the last two swap places against the
     * parameter order.
     */
    constructor(
        context: Context,
        uri: Uri,
        file: File,
        isUploading: MutableState<Boolean>,
        uploadProgress: MutableFloatState,
        uploadResult: MutableState<*>
    ) : this(3, context, uri, file, isUploading, uploadResult, uploadProgress)

    /** The upload as Java code builds it (SwitchAction tag 2), with a trailing completion that is not used. */
    constructor(
        context: Context,
        uri: Uri,
        file: File,
        isUploading: MutableState<*>,
        uploadProgress: MutableFloatState,
        uploadResult: MutableState<*>,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
    ) : this(3, context, uri, file, isUploading, uploadResult, uploadProgress)

    /**
     * Kind 4, which invoke reaches through its else branch: the listener goes to first, the view
     * to second and the owner to third.
     */
    constructor(
        holder: FloatTargetHolder,
        runner: SessionRunner,
        owner: ListenerOwner,
        listener: UpdateListener,
        view: View
    ) : this(4, holder, null, runner, listener, view, owner)

    /**
     * Kind 0: the channel sits in target and the sink in third, while source and argument stay
     * null.
     */
    constructor(
        channel: ReceiveChannel<Any?>,
        sink: ItemSink,
        firstState: MutableState<*>,
        secondState: MutableState<*>
    ) : this(0, null, null, channel, firstState, secondState, sink)

    /**
     * The only way to build kinds 1 and 2, or any other byte, which runs the else branch; callers
     * must place values in the slots that branch casts.
     */
    constructor(
        source: Any?,
        argument: Any?,
        target: Any?,
        firstState: MutableState<*>,
        secondState: MutableState<*>,
        thirdState: MutableState<*>,
        kind: Byte
    ) : this(kind, source, argument, target, firstState, secondState, thirdState)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> {
                val channel = target as ReceiveChannel<Any?>
                // The loop ends when the channel is closed and drained. With A, B and C queued, A
                // is received, B is taken by tryReceive and launched, then C is received and
                // launched, so A is never handed on.
                for (item in channel) {
                    // Prefer the newest queued value over the one just received
                    val latest = channel.tryReceive().getOrNull() ?: item
                    // Each item gets its own child coroutine in scope, so earlier ItemTasks may
                    // still run when later ones start.
                    scope.launch(
                        block = ItemTask(
                            latest,
                            third as ItemSink,
                            first as MutableState<*>,
                            second as MutableState<*>,
                            null,
                            1
                        )
                    )
                }
            }
            1 -> {
                val provider = source as ModeProvider
                // When the mode is DISABLED the branch returns at once without collecting.
                if (provider.currentMode() != FeatureMode.DISABLED) {
                    // Collecting the shared events never returns normally
                    EventHub.shared.events.collect(
                        EventCollector(
                            provider,
                            argument as EventHandler,
                            target as CoroutineScope,
                            first as MutableState<*>,
                            second as MutableState<*>,
                            third as MutableState<*>
                        )
                    )
                }
            }
            2 -> {
                val clip = ClipData.newPlainText((source as Context).getString(R.string.app_name), argument as String)
                (target as Clipboard).setClipEntry(ClipEntry(clip))
                // The flag and both states are cleared only after setClipEntry returns; if it
                // throws they keep their values.
                StateUtils.setFlag(first as MutableState<*>, false)
                (second as MutableState<Any?>).value = null
                (third as MutableState<Any?>).value = null
            }
            3 -> {
                val file = target as File
                val context = source as Context
                val isUploading = first as MutableState<Boolean>
                val uploadProgress = third as MutableFloatState
                isUploading.value = true
                uploadProgress.floatValue = 0f
                try {
                    val uri = argument as Uri
                    val progress = Progress(uploadProgress, 0)
                    // Progress writes into uploadProgress as the transfer advances; the result
                    // state is set only if uploadFile returns without throwing.
                    FileTransfer.uploadFile(context, uri, file, progress, UriSource(context, uri, 2))
                    (second as MutableState<Any?>).value = FileTransfer.fileSummary(file)
                    val message = context.getString(2131624780)
                    Handler(context.mainLooper).post(Notify(context, message, 7))
                } catch (e: Exception) {
                    // A cancellation is only logged at debug level; other exceptions are also
                    // reported through a Notify runnable posted to the main looper, with the
                    // exception message in the text.
                    if (e is CancellationException) {
                        Log.d("webviewkiosk", "File upload cancelled", e)
                    } else {
                        Log.e("webviewkiosk", "File upload failed", e)
                        val message = context.getString(R.string.toast_error_failed_to_upload_file, e.message)
                        Handler(context.mainLooper).post(Notify(context, message, 7))
                    }
                } finally {
                    isUploading.value = false
                    uploadProgress.floatValue = 0f
                }
            }
            else -> {
                val listener = first as UpdateListener
                val owner = third as ListenerOwner
                var job: Job? = null
                try {
                    // The sync job exists only when the holder has a current FloatTarget, whose
                    // level is seeded from the observed value before LevelSyncTask starts.
                    val floatTarget = (source as FloatTargetHolder).current as FloatTarget?
                    if (floatTarget != null) {
                        val levels = SystemLevels.observe((second as View).context.applicationContext)
                        floatTarget.level.floatValue = (levels.value as Number).toFloat()
                        job = scope.launch(block = LevelSyncTask(levels, floatTarget, null, 5))
                    } else {
                        job = null
                    }
                    val runner = target as SessionRunner
                    val body = SessionBody(runner, null)
                    val resolved = ContextLookup.resolve(coroutineContext)
                    withContext(runner.dispatcher, SessionTask(runner, body, resolved, null))
                } finally {
                    // This cleanup runs even if the session throws or is cancelled: the level sync
                    // stops and the listener is removed from its owner.
                    job?.cancel(null)
                    owner.listeners().remove(listener)
                }
            }
        }
    }
}
