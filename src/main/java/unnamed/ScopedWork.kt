/*
 * Adapts command dispatch to a suspend block over a kotlinx CoroutineScope. invoke wraps the scope
 * in ScopeCommandScope and passes it, together with the captured context, type, payload and
 * callback, to CommandSuspendBlock.dispatchCommand.
 */
package unnamed

import kotlin.Unit
import android.content.Context

/**
 * A command's work as the block withContext runs (ScopedRunner mode 1): the dispatch of its
 * payload. Kind 2 is the only kind there is.
 */
class ScopedWork(
    private val context: Context,
    private val type: CommandType,
    private val payload: CommandPayload,
    private val callback: CommandCallback?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @JvmField val kind: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        CommandSuspendBlock.dispatchCommand(context, ScopeCommandScope(scope), type, payload, callback)
    }
}

/** A kotlinx scope seen as a CommandScope. */
class ScopeCommandScope(private val scope: kotlinx.coroutines.CoroutineScope) : CommandScope {
    /**
     * The context is converted through Contexts.of on every read, so no converted context is kept
     * between reads.
     */
    override val coroutineContext: CoroutineContext2
        get() = Contexts.of(scope.coroutineContext)
}
