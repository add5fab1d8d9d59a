/*
 * Declares the single call that handlers use to run a block over awaited pointer events.
 */
package unnamed;

/** The pointer-input scope's awaitPointerEventScope (block, then the continuation), as handlers call it. */
public interface PointerScopeImpl extends PointerScope {
    Object awaitPointerEvents(Object block, Continuation continuation);
}
