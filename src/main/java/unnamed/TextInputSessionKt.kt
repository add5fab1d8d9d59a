package unnamed

import unnamed.ComposeUtils.requireOwner
import unnamed.Preconditions.illegalState as failPrecondition
import unnamed.Preconditions.unsupported as failUnsupported
import unnamed.UiNodeSupport.requireLayoutNode

/** Key under which an interceptor for new input sessions may be provided. */
val defaultContext = LocalKey { null }

/**
 * Starts a text input session for [node] through its owner.
 * Fails when the node is detached or when an interceptor is provided under [defaultContext].
 */
suspend fun establishTextInputSession(node: InputModifierNode, block: InputSessionBlock): Nothing {
    if (!node.node.isAttached) {
        failPrecondition("establishTextInputSession called from an unattached node")
    }
    val inputSessionAdapter = requireOwner(node)
    val locals = requireLayoutNode(node).localMap
    val receiver = locals.currentValueOf(defaultContext)
    // startInputSession returns Nothing, so the failure below is reached only when an interceptor
    // is provided.
    if (receiver == null) {
        startInputSession(inputSessionAdapter, block)
    }
    failUnsupported()
}

/**
 * The cast throws if the owner is not a PlatformInputOwner.
 */
suspend fun startInputSession(inputSessionAdapter: InputOwner, block: InputSessionBlock): Nothing {
    (inputSessionAdapter as PlatformInputOwner).textInputSession(block)
}
