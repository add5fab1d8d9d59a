/*
 * Copies content URIs into local files, loads media into a WebView, and saves media from a URI.
 * copyUriToFile reads the size from provider metadata, opens the stream, names the target with a
 * random UUID plus the name from nameProvider, and passes the copy to MediaCopyTask on the
 * background dispatcher. loadMediaIntoWebView resolves a MIME type locally and, if that fails,
 * fetches type and data in the background. saveUriToFile reports failures through a message posted
 * on the main looper.
 */
package unnamed

import kotlin.Unit
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.webkit.WebView
import java.io.File
import java.io.InputStream
import java.util.UUID
import java.util.concurrent.CancellationException

internal suspend fun copyUriToFile(
    activity: Context,
    uri: Uri,
    file: File,
    nameProvider: () -> String,
    bridge: ContextHolder,
    alt: (Any?) -> Unit
): File? {
    val contentResolver = activity.contentResolver
    // Size from the provider's "_size" column, falling back to the asset descriptor length.
    var size: Long? = try {
        contentResolver.query(uri, arrayOf("_size"), null, null, null)?.use { cursor ->
            val columnIndex = cursor.getColumnIndex("_size")
            if (columnIndex >= 0 && cursor.moveToFirst() && !cursor.isNull(columnIndex)) {
                // A negative length counts as unknown, so the descriptor lookup still runs.
                cursor.getLong(columnIndex).takeIf { it >= 0L }
            } else {
                null
            }
        }
    } catch (e: Exception) {
        null
    }
    if (size == null) {
        size = try {
            contentResolver.openAssetFileDescriptor(uri, "r")?.use { descriptor ->
                descriptor.length.takeIf { it >= 0L }
            }
        } catch (e: Exception) {
            null
        }
    }

    // The stream is opened separately from the size lookups; a null stream is reported to
    // Failures, and the function returns null without copying.
    val inputStream: InputStream? = activity.contentResolver.openInputStream(uri)
    if (inputStream == null) {
        Failures.raise(uri, "Unable to open InputStream for URI: ")
        return null
    }
    return inputStream.use { input ->
        val name = nameProvider()
        // The UUID prefix keeps two copies with the same name apart, for example
        // "<uuid>|photo.jpg".
        val sourceId = UUID.randomUUID().toString() + "|" + name
        val targetFile = File(file, sourceId)
        // The holder gets the target before the copy starts, so the caller can see the path even
        // if the copy throws.
        bridge.value = targetFile
        // Size can still be null here when both lookups failed.
        Equality.withDispatcher(DispatcherHolder.background, MediaCopyTask(targetFile, input, size, alt, null, 1)) as File
    }

}

internal suspend fun loadMediaIntoWebView(
    activity: Context,
    uriString: String,
    webView: WebView,
    container: WebViewCallback,
    func: () -> Unit
) {
    val uri = Uri.parse(uriString)
    val file = ContextHolder().apply {
        value = CharUtils.resolveMimeType(activity, uri)
    }
    val bridge = ContextHolder()

    if (file.value == null) {
        // No local type: tell the user, then fetch type and data in the background.
        val message = activity.getString(R.string.webview_error_local_file_not_found)
        StyleMerger.showMessage(activity, message, Handler(activity.mainLooper))

        // A null result leaves the type unresolved and the data unset.
        val regrouped = Equality.withDispatcher(DispatcherHolder.background, WebBridgeTask(uriString, null, 1)) as MediaResult?
        regrouped?.let {
            file.value = it.mimeType
            bridge.value = it.data
        }
    }

    if (file.value == null) {
        // This default covers both a failed local lookup and a failed background lookup.
        file.value = "image/*"
    }

    // bridge.value stays null when the local type was found.
    ComposeUtils.loadIntoWebView(activity, webView, uriString, null, bridge.value as String?, file.value as String, container)
    func()
}

internal suspend fun saveUriToFile(
    activity: BaseComponentActivity,
    uri: Uri,
    file: File,
    alt: (File) -> Unit,
    onError: () -> Unit,
    onProgress: (Any?) -> Unit,
    progressState: ProgressState
) {
    val message = try {
        val result = CharUtils.saveToFile(
            activity,
            uri,
            file,
            ProgressRelay(onProgress, progressState, 20),
            UriInfoProvider(activity, uri)
        ) as File
        alt(result)
        // A successful save returns here and skips the error message.
        return
    } catch (e: CancellationException) {
        // Cancellation is rethrown so it isn't reported as a failed save.
        throw e
    } catch (e: Exception) {
        onError()
        activity.getString(R.string.webview_error_save_media, e.message)
    }

    // The message is shown from the main thread, whatever thread the failure happened on.
    Handler(activity.mainLooper).post(
        TaskRunnable(activity, message, 7)
    )
}
