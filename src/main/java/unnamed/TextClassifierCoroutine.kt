/*
 * Combines two unrelated suspend lambdas in one class, chosen by kind. Kind 0 classifies a
 * CharSequence with a TextClassificationHelper at a given time, using the TextClassifier it is
 * invoked with. Kind 1 converts time into a target through ScrollingState.offsetToFloat and
 * animates from 0 toward it, passing a TripleLambda built from the previous FloatHolder, the
 * scroll state and the ScrollReceiver. invoke makes a fresh copy through create, which stores the
 * received argument in variant, and then starts it. Both kinds return Unit when the work ends
 * without suspending.
 */
package unnamed

import kotlin.Unit
import android.view.textclassifier.TextClassifier
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class TextClassifierCoroutine : BaseSuspendLambda, Function2<Any?, Any?, Any?> {

    var resumed: Boolean = false
    /**
     * Holds the TextClassifier for kind 0 or the ScrollReceiver for kind 1; create sets it before
     * invokeSuspend reads it.
     */
    var variant: Any? = null

    // 0: text classification, 1: scroll animation
    val kind: Byte
    /**
     * Holds a TextClassificationHelper for kind 0 and a ScrollingState for kind 1; sequence
     * likewise holds either the text or the previous FloatHolder.
     */
    val classifier: Any?
    val sequence: Any?
    val time: Long

    constructor(
        time: Long,
        continuation: Continuation<Any?>?,
        classifier: TextClassificationHelper,
        sequence: CharSequence
    ) : super(2, continuation) {
        kind = 0
        this.classifier = classifier
        this.sequence = sequence
        this.time = time
    }

    /**
     * The two constructors are told apart by their parameter types, so create chooses the kind by
     * which constructor it calls.
     */
    constructor(
        scrollState: ScrollingState,
        time: Long,
        previous: FloatHolder,
        continuation: Continuation<Any?>?
    ) : super(2, continuation) {
        kind = 1
        classifier = scrollState
        this.time = time
        sequence = previous
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val kind = this.kind
        val unit = Unit
        when (kind) {
            0.toByte() -> {
                val textClassifier = p1 as TextClassifier
                return (create(p2 as Continuation<Any?>, textClassifier) as TextClassifierCoroutine).invokeSuspend(unit)
            }
            else -> {
                val receiver = p1 as ScrollReceiver
                return (create(p2 as Continuation<Any?>, receiver) as TextClassifierCoroutine).invokeSuspend(unit)
            }
        }
    }

    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        val kind = this.kind
        val sequence = this.sequence
        val classifier = this.classifier
        when (kind) {
            0.toByte() -> {
                val helper = classifier as TextClassificationHelper
                val text = sequence as CharSequence
                val coroutine = TextClassifierCoroutine(time, completion, helper, text)
                coroutine.variant = value
                return coroutine
            }
            else -> {
                // Copies the kind 1 fields into a new instance; the receiver arrives separately as
                // value.
                val coroutine = TextClassifierCoroutine(classifier as ScrollingState, time, sequence as FloatHolder, completion)
                coroutine.variant = value
                return coroutine
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val kind = this.kind
        var unit: Any? = Unit
        val sequence = this.sequence
        val suspended = COROUTINE_SUSPENDED
        val classifier = this.classifier
        when (kind) {
            0.toByte() -> {
                val resumed = this.resumed
                // On resume the classification result is dropped, and Unit is returned once no
                // failure is found.
                if (resumed) {
                    if (resumed) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val textClassifier = variant as TextClassifier
                    val helper = classifier as TextClassificationHelper
                    val text = sequence as CharSequence
                    // Set before classifyText, which receives this instance as its continuation
                    // and may resume it later.
                    this.resumed = true
                    if (helper.classifyText(text, time, textClassifier, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            else -> {
                val scrollState = classifier as ScrollingState
                val resumed = this.resumed
                if (resumed) {
                    if (resumed) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val receiver = variant as ScrollReceiver
                    // time is converted by the scroll state into the animation's end value, and
                    // the animation always starts from 0.
                    val target = scrollState.offsetToFloat(time)
                    val previous = sequence as FloatHolder
                    val block = TripleLambda(previous, scrollState, receiver, 15)
                    this.resumed = true
                    // Returns Unit when the animation ends without suspending, otherwise
                    // COROUTINE_SUSPENDED; a later resume only checks for failure.
                    if (AnimationFunctions.animateWithDefaults(0.0f, target, null, block, this, 12) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
        }
    }
}
