/*
 * Runs a suspending action with a TextClassifier when one is present, as a resumable suspend
 * lambda. invoke creates a fresh instance bound to the caller's continuation and starts it. The
 * resumed flag sends later resumes straight to returning the action's result after a failure
 * check.
 */
package unnamed

import kotlin.Unit
import android.view.textclassifier.TextClassifier
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ClassifierInvokeCoroutine(
    val textClassifier: TextClassifier?,
    val action: Function2<Any?, Any?, Any?>,
    continuation: Continuation<Any?>?
) : BaseSuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    var resumed = false

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as kotlinx.coroutines.CoroutineScope
        return (create(p2 as Continuation<Any?>, scope) as ClassifierInvokeCoroutine).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        return ClassifierInvokeCoroutine(textClassifier, action, completion)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val resumed = this.resumed
        if (resumed) {
            if (resumed) {
                ResultUtils.throwOnFailure(result)
                return result
            }
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        ResultUtils.throwOnFailure(result)
        val textClassifier = this.textClassifier
        // With a null classifier, the action is never called and the result is null.
        if (textClassifier != null) {
            this.resumed = true
            // resumed is set before the call, since action receives this instance as its
            // continuation and may resume it later.
            val outcome = action.invoke(textClassifier, this)
            val suspended = COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
            return outcome
        }
        return null
    }
}
