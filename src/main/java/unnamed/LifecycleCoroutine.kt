/*
 * Runs the recomposer's loop inside a coroutine and ties two cleanups to its end. When
 * durationScale holds a float state, the state is seeded from the animator scale flow and then
 * kept in step by a child job. Whether the loop returns or throws, the finally block cancels that
 * job and unregisters observer from source's lifecycle.
 */
package unnamed

import android.view.View
import kotlin.Unit
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The window recomposer's run, launched by its lifecycle observer on ON_CREATE. When the window
 * made its own motion duration scale (durationScale's element, a float state), the system animator
 * duration scale feeds it while the recomposer's loop runs; when the loop ends, that job is
 * cancelled and the observer leaves the lifecycle. The instance without a completion is the block
 * launch runs.
 */
class LifecycleCoroutine(
    private val durationScale: ObjectRef,
    private val recomposer: LifecycleController,
    private val source: Disposable2,
    private val observer: ActivityLifecycleObserver,
    private val view: View,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<Any?>?
) : Function2<Any?, Any?, Any?> {
    private suspend fun CoroutineScope.run() {
        var scaleJob: Job? = null
        try {
            val scale = durationScale.element as MutableFloatState?
            if (scale != null) {
                @Suppress("UNCHECKED_CAST")
                val flow = AnimationScaleHelper.getAnimatorScale(view.context.applicationContext) as StateFlow<Any?>
                // Seeded from the flow's current value so the scale is right before the
                // collector's first emission.
                scale.floatValue = flow.value as Float
                scaleJob = launch { flow.collect { scale.floatValue = it as Float } }
            }
            recomposer.runRecomposeAndApplyChanges()
        } finally {
            // A StateFlow collect never completes, so without this cancel the scope would wait on
            // the child job forever.
            scaleJob?.cancel()
            source.lifecycle().removeObserver(observer)
        }
    }

    /**
     * p0 is the scope and p1 the continuation; the body starts on the caller's thread and returns
     * COROUTINE_SUSPENDED if it suspends.
     */
    override fun invoke(p0: Any?, p1: Any?): Any? {
        val body: suspend CoroutineScope.() -> Unit = { run() }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(p0 as CoroutineScope, p1 as kotlin.coroutines.Continuation<Unit>)
    }
}
