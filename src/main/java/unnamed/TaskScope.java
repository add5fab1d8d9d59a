package unnamed;

/**
 * A coroutine scope: the fullest of the names a scope goes by, so every scope object (a
 * coroutine, a lifecycle or composition scope) answers to all of them.
 */
public interface TaskScope extends CoroutineScope, CoroutineScopeRef, CommandScope, LaunchScope, CoroutineScopeAlias {
}
