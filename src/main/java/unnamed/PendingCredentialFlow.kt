/*
 * Holds one current value and delivers it as a conflated flow. setValue and emit store it through
 * compareAndSet. Each collector owns a slot and emits the latest value whenever it differs from
 * the last one it sent. While an update notifies the slots, version is odd. Null is stored as
 * StateMarkers.NULL, and getValue and collect turn it back into null.
 */
package unnamed

import kotlin.Unit
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.suspendCancellableCoroutine

class PendingCredentialFlow(initialState: Any?) :
    SlottedFlow(), FusibleSource, Flow<Any?>, ValueSource, ValueSink {

    @Volatile private var _state: Any? = initialState
    /**
     * Parity is the protocol: an even version means idle, and an odd version means a notification
     * pass is running.
     */
    @JvmField var version = 0

    override fun getValue(): Any? {
        val current = _state
        return if (StateMarkers.NULL === current) null else current
    }

    fun setValue(value: Any?) {
        compareAndSet(null, value ?: StateMarkers.NULL)
    }

    @Suppress("UNCHECKED_CAST")
    fun compareAndSet(expect: Any?, update: Any): Boolean {
        var sequence = 0
        var currentSlots: Array<FlowSlot?>? = null
        synchronized(this) {
            val current = _state
            // A null expect skips the comparison, which is how setValue writes unconditionally.
            // Both checks use equals, not identity.
            if (expect != null && current != expect) return false
            // An equal value returns true without touching version, so no collector is woken.
            if (current == update) return true
            _state = update
            val currentVersion = version
            if ((currentVersion and 1) != 0) {
                // odd version: another caller is already notifying the slots
                version = currentVersion + 2
                return true
            }
            // Example: version 4 becomes 5 during the pass and 6 at the end. If another update
            // turns 5 into 7 meanwhile, the check below sees 7 ≠ 5, rescans with sequence 7, and
            // then sets 8.
            sequence = currentVersion + 1
            version = sequence
            currentSlots = slots
        }
        while (true) {
            val closedSlots = currentSlots as Array<ClosedSlot?>?
            if (closedSlots != null) {
                for (slot in closedSlots) {
                    if (slot == null) continue
                    val slotState = slot.state
                    while (true) {
                        // A null slot state means no collector holds the slot, so there is nothing
                        // to mark.
                        val pending = slotState.get() ?: break
                        if (pending === SlotStates.PENDING) break
                        // Marking an idle slot PENDING makes the collector's next getAndSet see
                        // the update and skip suspending.
                        if (pending === SlotStates.NONE) {
                            if (slotState.compareAndSet(pending, SlotStates.PENDING)) break
                        } else if (slotState.compareAndSet(pending, SlotStates.NONE)) {
                            // a collector is suspended on this slot: wake it up
                            (pending as CancellableContinuation<Unit>).resume(Unit)
                            break
                        }
                    }
                }
            }
            synchronized(this) {
                val currentVersion = version
                // An unchanged version means no update arrived during the pass, so the notifier
                // finishes and returns version to even.
                if (currentVersion == sequence) {
                    version = sequence + 1
                    return true
                }
                currentSlots = slots
                sequence = currentVersion
            }
        }
    }

    override suspend fun collect(collector: FlowCollector<Any?>): Nothing {
        val slot = allocateSlot() as ClosedSlot
        try {
            val collectorJob = coroutineContext[Job]
            var lastResult: Any? = null

            while (true) {
                val value = _state
                collectorJob?.ensureActive()
                // lastResult starts as null, so the first pass always emits. After that, values
                // equal to the last emitted one are skipped.
                if (lastResult == null || lastResult != value) {
                    collector.emit(if (value === StateMarkers.NULL) null else value)
                    lastResult = value
                }
                // suspend until an update marks this slot pending
                val slotState = slot.state
                // getAndSet consumes a pending mark. If the slot was already PENDING, the loop
                // rereads _state without suspending.
                if (slotState.getAndSet(SlotStates.NONE)!! !== SlotStates.PENDING) {
                    suspendCancellableCoroutine<Unit> { cont ->
                        while (!slotState.compareAndSet(SlotStates.NONE, cont)) {
                            if (slotState.get() !== SlotStates.NONE) {
                                cont.resume(Unit)
                                break
                            }
                        }
                    }
                }
            }
        } finally {
            freeSlot(slot)
        }
    }

    override suspend fun emit(value: Any?) {
        setValue(value)
    }

    override fun fuse(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow,
    ): Flow<Any?> {
        // With capacity 0, 1 or BUFFERED and DROP_OLDEST, the flow is already conflated, so it
        // returns itself unchanged.
        return if ((capacity in 0..1 || capacity == Channel.BUFFERED) && onBufferOverflow == BufferOverflow.DROP_OLDEST) {
            this
        } else {
            ListFactory.fuseState(this, context, capacity, onBufferOverflow)
        }
    }

    override fun createSlot(): FlowSlot = ClosedSlot()

    @Suppress("UNCHECKED_CAST")
    override fun createSlotArray(): Array<FlowSlot?> = arrayOfNulls<ClosedSlot>(2) as Array<FlowSlot?>
}
