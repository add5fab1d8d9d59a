/*
 * Runs saveUriToFile as a suspend call started from a plain Function2, passing the screen's
 * activity, uri, file, callbacks and progress state. ProgressState names the float state that
 * progress is written into. invoke wraps the call in a suspend lambda and starts it on the
 * caller's continuation. The three callbacks are adapted into Kotlin lambdas so saveUriToFile
 * receives function types.
 */
package unnamed

import kotlin.Unit
import android.net.Uri
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The progress saveUriToFile reports into: the file-transfer screen's float state. */
typealias ProgressState = FloatState

/**
 * The file-transfer screen's effect (ComposeScreens.fileTransferProgressScreen): saveUriToFile
 * with the screen's callbacks and progress, in the order the screen passes them.
 */
class TransferEffect(
    private val activity: BaseComponentActivity,
    private val uri: Uri,
    private val file: File,
    private val onSaved: CallbackConsumer,
    private val onError: Action,
    private val onProgress: CallbackConsumer,
    private val progress: FloatState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?, p1: Any?): Any? {
        // Each lambda forwards straight to its callback object, so onSaved and onProgress receive
        // the value saveUriToFile passes. onError receives nothing.
        val block: suspend () -> Unit = {
            saveUriToFile(activity, uri, file, { onSaved.invoke(it) }, { onError.invoke() }, { onProgress.invoke(it) }, progress)
        }
        // p1 must be a Continuation, or the cast throws. The block runs at once on the calling
        // thread and returns either its result or the coroutine-suspended marker.
        return block.startCoroutineUninterceptedOrReturn(p1 as Continuation<Unit>)
    }
}
