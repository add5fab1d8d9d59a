package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/** A read-only view of a shared flow (asSharedFlow) under the name the event triggers use. */
fun <T> FlowView(flow: MutableSharedFlow<T>): SharedFlow<T> = flow.asSharedFlow()
