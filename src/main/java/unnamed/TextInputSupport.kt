/*
 * Runs text input sessions so that an owner has at most one open at a time, tracked through
 * owner.inputSession. A new run registers its own job before cancelling the old one. It then runs
 * the block until it is cancelled.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.job

// Names the text input session (TextInputSessionKt.kt) uses for the tree's classes.

/** A modifier node that opens text input sessions (PlatformTextInputModifierNode). */
typealias InputModifierNode = ModifierNode

/** The owner a modifier node reaches (Owner): the ComposeView's owner side. */
typealias InputOwner = OwnerView

/** A session's body: runs in the session's scope while it is open; it ends only by cancellation. */
typealias InputSessionBlock = suspend CoroutineScope.() -> Nothing

/** A static composition local with its default (staticCompositionLocalOf). */
fun LocalKey(defaultFactory: () -> Any?): CompositionLocalKey = CompositionLocalKey(defaultFactory)

/** An owner that runs text input sessions (PlatformTextInputSessionHandler). */
interface PlatformInputOwner {
    suspend fun textInputSession(block: InputSessionBlock): Nothing
}

object InputSessions {
    /** Runs block as the owner's one open session: the session open before it is cancelled first. */
    @JvmStatic
    suspend fun run(owner: OwnerView, block: InputSessionBlock): Nothing = coroutineScope {
        val job = coroutineContext.job
        val previous: Job? = owner.inputSession
        // Registering first means the old session's finally sees another job and leaves the field
        // alone; cancelAndJoin then waits until that session has fully ended.
        owner.inputSession = job
        previous?.cancelAndJoin()
        try {
            block()
        } finally {
            // The identity check keeps a newer session that has already replaced this one.
            if (owner.inputSession === job) {
                owner.inputSession = null
            }
        }
    }
}
