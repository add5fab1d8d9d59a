/*
 * Short-name accessors that lead from a ScriptletInjector to the flow it follows, and a collector
 * that re-injects on each value. a gives the injector's controller, m the controller's stateFlow,
 * and f a wrapper's source flow; collecting that flow into w8 runs injectScriptlet once for every
 * emitted value.
 */
package unnamed

import kotlin.Unit
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Names ActionCoroutine.kt uses under their short forms.

// Block 17: the scriptlet injector re-injects each time the scriptlet source changes.

typealias ey4 = ScriptletInjector

/** The injector's content-blocking controller. */
val ScriptletInjector.a: ContentBlockingController
    get() = scope

/** The controller's scriptlet source (stateFlow), which the injector follows. */
val ContentBlockingController.m: FlowWrapper
    get() = stateFlow

/** The flow a state-flow wrapper reads. */
val StateFlowWrapper.f: Flow<*>
    get() = source

/** Collects the flow into collector with the caller's frame (may return COROUTINE_SUSPENDED). */
fun Flow<*>.a(collector: FlowCollector<Any?>, continuation: kotlin.coroutines.Continuation<Any?>): Any? {
    // collect returns only when the flow ends or fails, so this usually gives back
    // COROUTINE_SUSPENDED and the caller resumes when collection stops.
    val body: suspend () -> Any? = {
        collect(collector)
        Unit
    }
    return body.startCoroutineUninterceptedOrReturn(continuation)
}

/** Block 17's collector (kind 4): every scriptlet source is injected again by the injector. */
class w8(private val node: Any?, private val kind: Int) : FlowCollector<Any?> {
    /**
     * The emitted value is ignored; node must be a ScriptletInjector or the cast throws.
     */
    override suspend fun emit(value: Any?) {
        (node as ScriptletInjector).injectScriptlet()
    }
}
