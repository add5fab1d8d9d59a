package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** The clipboard's setClipEntry (Transformer4.transform) as a suspending call from Kotlin. */
suspend fun Transformer4.transform(payload: Producer): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation -> transform(payload, ForeignContinuation.of(continuation)) }
