/*
 * Bridges this project's collector type and kotlinx flows. The kotlinx collect passes a collector
 * through unchanged when it already is the Java-side type. Otherwise it wraps the collector in
 * ForwardingCollector, whose invoke runs the kotlinx emit as a coroutine on the caller's
 * continuation.
 */
package unnamed

import kotlin.Unit
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A cold flow whose collect takes the Java-side FlowCollector. It is also a kotlinx Flow: a kotlinx
 * collector is wrapped so that each value goes on to its suspending emit.
 */
interface Flow : kotlinx.coroutines.flow.Flow<Any?> {
    suspend fun collect(collector: FlowCollector)

    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Any?>) {
        collect(collector as? FlowCollector ?: ForwardingCollector(collector))
    }
}

/** Hands each value to a kotlinx collector from the Java-side emit. */
private class ForwardingCollector(private val target: kotlinx.coroutines.flow.FlowCollector<Any?>) : FlowCollector {
    override fun invoke(value: Any?, continuation: Continuation): Any? {
        // Built anew for each value. startCoroutineUninterceptedOrReturn runs it at once on the
        // caller's thread and returns either Unit or the suspension marker, in which case emit
        // resumes the caller later.
        val emitOne: suspend (Any?) -> Unit = { target.emit(it) }
        @Suppress("UNCHECKED_CAST")
        return emitOne.startCoroutineUninterceptedOrReturn(value, continuation as kotlin.coroutines.Continuation<Unit>)
    }
}
