/*
 * Lets a flow absorb a later context, capacity and overflow setting, returning the flow that
 * applies them.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;

/** A flow that merges a following buffer/flowOn into itself (kotlinx's FusibleFlow). */
public interface FusibleSource {
    Flow<Object> fuse(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow);
}
