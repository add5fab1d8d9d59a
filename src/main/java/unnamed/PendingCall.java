package unnamed;

/** A gesture's pointer scope (AwaitPointerEventScope) as drag's frame names it; PointerScopeRef is one. */
public interface PendingCall {
}
