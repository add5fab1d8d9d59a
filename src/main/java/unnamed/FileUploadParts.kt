/*
 * Provides the parts the upload and related tasks are built from. A progress reporter and a URI
 * name source feed FileTransfer.uploadFile, which copies a document on the IO dispatcher in 64 KiB
 * chunks and deletes the partial output on any failure. SystemLevels turns the screen brightness
 * setting into one shared StateFlow, which LevelSyncTask copies into a float target until it is
 * cancelled. Each kind-tagged task checks its kind first and throws IllegalStateException on a
 * mismatch.
 */
package unnamed

import kotlin.Unit
import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import kotlin.coroutines.CoroutineContext

// The parts FileUploadTask's kinds use.

/** The posted toast of a finished or failed upload (kind 7 shows it long). */
typealias Notify = MessageRunnable

// Kind 3: the file upload.

/** Kind 0: reports a transfer's progress (0 to 1) into the float state. */
class Progress(private val state: MutableFloatState, private val kind: Int) {
    fun report(done: Long, total: Long) {
        check(kind == 0) { "Unknown kind $kind" }
        // A total of 0 or less leaves the state unchanged. Otherwise, for example, 32768 of 65536
        // gives 0.5, and coerceIn caps the value at 1 if more bytes arrive than total predicted.
        if (total > 0L) state.floatValue = (done.toFloat() / total).coerceIn(0f, 1f)
    }
}

/** Kind 2: the name a URI's document is stored under (the provider's display name). */
class UriSource(private val context: Context, private val uri: Uri, private val kind: Int) : () -> String {
    override fun invoke(): String {
        check(kind == 2) { "Unknown kind $kind" }
        // A new provider is created on each call, so every invoke queries the document's name
        // again.
        return UriInfoProvider(context, uri).displayName()
    }
}

object FileTransfer {
    /**
     * Copies the document at uri into target (a folder gets a file named by nameSource) on the IO
     * dispatcher, reporting progress; cancellation stops the copy and deletes the partial file.
     */
    @JvmStatic
    suspend fun uploadFile(context: Context, uri: Uri, target: File, progress: Progress, nameSource: () -> String): File =
        withContext(Dispatchers.IO) {
            // Only the last segment of the supplied name is kept, so "../x/report.pdf" becomes
            // report.pdf inside target. nameSource is not called when target is not a directory.
            val file = if (target.isDirectory) File(target, File(nameSource()).name) else target
            // The size is read before copying. If it is not positive, every progress report during
            // the copy leaves the bar unchanged.
            val total = UriInfoProvider(context, uri).size()
            var done = 0L
            try {
                // A null stream from the resolver is turned into FileNotFoundException carrying
                // the URI's text.
                val input = context.contentResolver.openInputStream(uri) ?: throw FileNotFoundException(uri.toString())
                input.use { inp ->
                    FileOutputStream(file).use { out ->
                        val buffer = ByteArray(64 * 1024)
                        while (true) {
                            // This check runs before every read, so a cancellation throws
                            // CancellationException at the next chunk, and the catch below turns
                            // that into deleting the output.
                            coroutineContext.ensureActive()
                            val n = inp.read(buffer)
                            // read returns a negative count only at end of stream. A count of 0
                            // still writes nothing and loops again.
                            if (n < 0) break
                            out.write(buffer, 0, n)
                            done += n
                            progress.report(done, total)
                        }
                    }
                }
            } catch (e: Exception) {
                // Any Exception, cancellation included, deletes the output file and is rethrown
                // unchanged.
                file.delete()
                throw e
            }
            // Reporting 1 of 1 fills the bar at the end, even when the provider's size was unknown
            // or wrong.
            progress.report(1L, 1L)
            file
        }

    /** The upload's folder read again: the files screen's list after an upload (FileUploadTask kind 3). */
    @JvmStatic
    fun fileSummary(file: File): List<File> = CharUtils.listEntries(file)
}

// Kind 0: the newest item of a channel handed to a sink.

/** Takes one item and gives the result shown for it. */
fun interface ItemSink {
    suspend fun send(item: Any?): Any?
}

/**
 * Kind 1: marks first busy while the sink handles item, then puts the sink's result in second;
 * the busy flag is cleared however the call ends.
 */
class ItemTask(
    private val item: Any?,
    private val sink: ItemSink,
    private val first: MutableState<*>,
    private val second: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        check(kind == 1) { "Unknown kind $kind" }
        // Both states are star-projected, so they are cast to MutableState<Any?> before anything
        // can be written to them.
        val busy = first as MutableState<Any?>
        busy.value = true
        try {
            (second as MutableState<Any?>).value = sink.send(item)
        } finally {
            // The finally block clears busy after success, after a sink failure and after
            // cancellation. In the two failure cases second keeps its old value.
            busy.value = false
        }
    }
}

// Kind 1: events handled while a feature is not disabled.

enum class FeatureMode { DISABLED, ENABLED }

fun interface ModeProvider {
    fun currentMode(): FeatureMode
}

/** Handles one app event in scope with the screen's three states. */
fun interface EventHandler {
    fun onEvent(event: Any?, scope: CoroutineScope, states: Array<MutableState<Any?>>)
}

/** The app-wide event stream: `events` for the Java-side collectors, `shared` the same flow. */
object EventHub {
    @JvmField
    val events = KioskEventChannel()

    @JvmField
    val shared: EventFlow = events.flow
}

// Kind 4: a float target kept in step with a system level while a session runs.

/** A value shown as a float: the level state. */
class FloatTarget(@JvmField val level: MutableFloatState) {
    fun setValue(value: Float) {
        level.floatValue = value
    }
}

/** Holds the current float target, if any. */
class FloatTargetHolder(@JvmField var current: Any?)

/** Keeps the update listeners of a node. */
fun interface ListenerOwner {
    fun listeners(): MutableCollection<UpdateListener>
}

/** Runs one session on its dispatcher. */
interface SessionRunner {
    val dispatcher: CoroutineContext

    suspend fun runSession()
}

object SystemLevels {
    private var brightness: MutableStateFlow<Float>? = null

    /**
     * The screen brightness as a fraction (0 to 1), kept current by one settings observer that
     * the first call registers.
     */
    @JvmStatic
    @Synchronized
    fun observe(context: Context): StateFlow<Float> {
        // Later calls return the cached flow whatever context they pass, so only the first
        // caller's resolver is observed.
        brightness?.let { return it }
        val resolver = context.contentResolver
        // An unset brightness defaults to 255 and reads as 1. Values are divided by 255, so 128
        // gives about 0.502.
        fun read(): Float = Settings.System.getInt(resolver, Settings.System.SCREEN_BRIGHTNESS, 255) / 255f
        val flow = MutableStateFlow(read())
        // The observer's Handler uses the main looper, so onChange, and with it each re-read, runs
        // on the main thread.
        resolver.registerContentObserver(
            Settings.System.getUriFor(Settings.System.SCREEN_BRIGHTNESS), false,
            object : ContentObserver(Handler(Looper.getMainLooper())) {
                override fun onChange(selfChange: Boolean) {
                    flow.value = read()
                }
            }
        )
        // The flow is cached only after the observer is registered, so a failed registration
        // leaves nothing cached and the next call tries again.
        brightness = flow
        return flow
    }
}

/** Kind 5: copies every level into the target until cancelled. */
class LevelSyncTask(
    private val levels: StateFlow<*>,
    private val target: FloatTarget,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        check(kind == 5) { "Unknown kind $kind" }
        // Collecting a StateFlow never completes, so this runs until its coroutine is cancelled.
        // Each value must be a Number, or the cast throws.
        levels.collect { target.level.floatValue = (it as Number).toFloat() }
    }
}

/** The session's work: the runner's session. */
class SessionBody(
    private val runner: SessionRunner,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() = runner.runSession()
}

object ContextLookup {
    /** The caller's job in context (null outside a job). */
    @JvmStatic
    fun resolve(context: CoroutineContext): Job? = context[Job]
}

/** Runs body on the runner's dispatcher, as long as the caller's job is still active. */
class SessionTask(
    private val runner: SessionRunner,
    private val body: SessionBody,
    private val caller: Job?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // If the caller's job is cancelled or complete, ensureActive throws CancellationException
        // before the body starts. A null caller skips the check, and the check is not repeated
        // while the session runs.
        caller?.ensureActive()
        body()
    }
}
