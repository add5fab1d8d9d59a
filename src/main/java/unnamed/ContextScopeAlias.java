package unnamed;

/** A coroutine scope (kotlinx's CoroutineScope(context)); see ContextScope. */
public interface ContextScopeAlias extends CoroutineScope {
}
