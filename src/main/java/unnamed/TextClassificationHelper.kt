/*
 * Classifies a text selection with a TextClassifier and keeps the last result in an observable
 * value guarded by a Mutex2. classifyText is a resumable step function: a ClassifyTextContinuation
 * frame stores the text, selection, mutex and the pending classifier or result. Its label says
 * which lock it waits on. Label 0 takes the mutex to check the cache, label 1 continues after that
 * lock, and label 2 continues after the second lock, which stores the result. Each request's
 * default locales come from buildLocaleList.
 */
package unnamed

import kotlin.Unit
import android.content.Context
import android.os.LocaleList
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier
import java.util.Arrays
import java.util.Locale
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import unnamed.AnyContinuation as ResultHolder

/** Any caller's frame (TextClassifierCoroutine hands itself); the tree's ResultHolder is a Java frame only. */
typealias AnyContinuation = kotlin.coroutines.Continuation<*>

class TextClassificationHelper(
    val scope: CoroutineContext2,
    @JvmField
    val context: Context,
    @JvmField
    val dataSource: ListFactory,
    val localeSource: LocaleSource?,
) : ClassifierDispatcher {
    @JvmField
    var textClassifier: TextClassifier? = null
    val classifyMutex: Mutex2 = Mutex2()
    // Starts as null; afterwards it holds the last ClassificationResult stored by classifyText.
    val cachedResult: ObservableValue = Bits.stateOf(null)
    val lock: Any = Any()

    fun buildLocaleList(): LocaleList {
        val source = localeSource
        return if (source != null) {
            val mapped = CollectionUtils2.collectionSizeOrDefault(source, 10)
            val list = ArrayList<Locale>(mapped)
            // Locales keep the source order, so the first source item becomes the most preferred
            // locale in the LocaleList.
            for (item in source.items as List<LocaleItem>) {
                list.add(item.locale)
            }
            val typed = list.toTypedArray()
            val copied = Arrays.copyOf(typed, typed.size)
            LocaleListBuilder.create(copied)
        } else {
            // Without a source, the list holds only the first of the platform's current locales.
            LocaleListBuilder.prepare()
            val fallback = PlatformLocales.current().first().locale
            LocaleListBuilder.create(arrayOf(fallback))
        }
    }

    // Skips classification when the cached result already matches the text and
    // selection; otherwise classifies and caches the result, both under the mutex.
    fun classifyText(
        text: CharSequence,
        selectionBounds: Long,
        classifier: TextClassifier,
        continuation: ResultHolder,
    ): Any? {
        val frame: ClassifyTextContinuation =
            if (continuation is ClassifyTextContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                continuation.label -= Int.MIN_VALUE
                continuation
            } else {
                ClassifyTextContinuation(this, continuation)
            }
        val outcome = frame.result
        val label = frame.label
        val state = cachedResult
        val unit = Unit
        var mutex = classifyMutex
        var selection = selectionBounds
        val currentText: CharSequence
        val result: TextClassification
        if (label == 2) {
            selection = frame.selection
            mutex = frame.mutex
            result = frame.pending as TextClassification
            currentText = frame.text
            ResultUtil.throwOnFailure(outcome)
        } else {
            val heldMutex: Mutex2
            val activeClassifier: TextClassifier
            if (label == 1) {
                selection = frame.selection
                heldMutex = frame.mutex
                activeClassifier = frame.pending as TextClassifier
                currentText = frame.text
                ResultUtil.throwOnFailure(outcome)
            } else if (label == 0) {
                ResultUtil.throwOnFailure(outcome)
                currentText = text
                // The frame fields are stored before locking, so a suspended lock resumes at label
                // 1 with the same text, selection and classifier.
                frame.text = text
                activeClassifier = classifier
                frame.pending = classifier
                frame.mutex = mutex
                frame.selection = selection
                frame.label = 1
                if (mutex.lock(frame) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                heldMutex = mutex
            } else {
                CoroutineLogger.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }

            // A cache hit needs both an equal selection range and equal text. The finally releases
            // the mutex on the early return and on fall-through, so classification runs without
            // holding it.
            try {
                val cached = state.getValue() as ClassificationResult?
                if (cached != null &&
                    SpanUtils.rangeEquals(selection, cached.selection) &&
                    currentText == cached.text
                ) {
                    return unit
                }
            } finally {
                heldMutex.unlock(null)
            }

            // SpanUtils derives the start and end offsets of the request from the Long selection.
            val start = SpanUtils.start(selection)
            val end = SpanUtils.end(selection)
            val builder = TextClassification.Request.Builder(currentText, start, end)
            val request = builder.setDefaultLocales(buildLocaleList()).build()
            // This runs with the mutex released, so two callers can both classify, and the later
            // store replaces the earlier one.
            result = activeClassifier.classifyText(request)
            frame.text = currentText
            frame.pending = result
            frame.mutex = mutex
            frame.selection = selection
            // Label 2 is saved before the second lock, so a suspended lock resumes straight at the
            // store with the computed result.
            frame.label = 2
            if (mutex.lock(frame) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }

        try {
            // The result is stored under the mutex, and the finally releases it even if setValue
            // throws.
            state.setValue(ClassificationResult(currentText, selection, result))
        } finally {
            mutex.unlock(null)
        }
        return unit
    }
}
