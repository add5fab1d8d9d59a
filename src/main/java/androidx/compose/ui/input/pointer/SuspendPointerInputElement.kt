/*
 * Pointer-input element whose node launches the handler as a coroutine on the first power-state
 * event and passes every event to one scope object. The coroutine starts undispatched, so the
 * handler runs up to its first suspension before that event is dispatched. Elements compare by
 * both keys and by handler identity. update resets the node when the new element differs, and
 * onReset and onDetach also cancel the job, so the next event starts a fresh run.
 */
package androidx.compose.ui.input.pointer

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.DefaultTimeout
import unnamed.ForeignContinuation
import unnamed.LayoutModifierNode
import unnamed.LifecyclePhase
import unnamed.ListenerBatch
import unnamed.ModifierNode
import unnamed.ModifierNodeElement
import unnamed.PowerStateListener
import unnamed.gd4

/**
 * Modifier.pointerInput(key1, key2, block), through its defaults constructor (mask 6: no key2, no
 * keys array). Its node runs handler in a pointer-input scope from the first event on and hands
 * it every event; other keys or another handler start the handler anew.
 */
class SuspendPointerInputElement(
    @JvmField val key1: Any?, @JvmField val key2: Any?, @JvmField val handler: PointerInputEventHandler,
    @Suppress("UNUSED_PARAMETER") mask: Int,
) : ModifierNodeElement() {
    override fun create(): ModifierNode = Node(this)

    override fun update(node: ModifierNode) {
        val n = node as Node
        // The check uses equals below: the same keys and the same handler instance keep the
        // running job, and anything else cancels it.
        if (n.element != this) {
            n.reset()
        }
        n.element = this
    }

    override fun equals(other: Any?): Boolean =
        other is SuspendPointerInputElement && key1 == other.key1 && key2 == other.key2 && handler === other.handler

    /**
     * Mixes both keys, with null as 0, and the handler's identity, matching equals.
     */
    override fun hashCode(): Int = ((key1?.hashCode() ?: 0) * 31 + (key2?.hashCode() ?: 0)) * 31 + System.identityHashCode(handler)

    class Node(@JvmField var element: SuspendPointerInputElement) : LayoutModifierNode(), PowerStateListener {
        private val scope = gd4()
        // Null before the first event and again after reset; this null is what makes the next
        // event launch a run.
        private var job: Job? = null

        override fun onPowerStateChanged(state: ListenerBatch, batch: LifecyclePhase, next: Long) {
            // The size is stored before any launch, so the handler sees the current value from its
            // first step.
            scope.size = next
            if (job == null) {
                // The handler is captured at launch, so the running coroutine keeps it even when
                // update later swaps in an equal element.
                val handler = element.handler
                // UNDISPATCHED runs the block on this thread until the handler first suspends, so
                // whatever the handler does before suspending has happened by the time dispatch
                // below runs.
                job = coroutineScope().launch(start = CoroutineStart.UNDISPATCHED) {
                    // If the handler returns a value without suspending, that value completes the
                    // coroutine at once; otherwise the coroutine waits for the continuation to
                    // resume.
                    suspendCoroutineUninterceptedOrReturn<Any?> { handler.invoke(scope, ForeignContinuation.of(it)) }
                }
            }
            scope.dispatch(state, batch)
        }

        /** Stops the running handler; the next event starts it again. */
        fun reset() {
            // Cancellation is cooperative: the handler stops at its next suspension point, and
            // clearing job lets the next event launch anew.
            job?.cancel()
            job = null
        }

        override fun isEnabled(): Boolean = false

        override fun onStop() {
        }

        override fun onPause() {
        }

        override fun onReset() {
            reset()
        }

        override fun getTimeout(): Long = DefaultTimeout.value

        override fun onDestroy() {
        }

        override fun onDetach() {
            reset()
        }
    }
}
