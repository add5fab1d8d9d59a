package unnamed;

/**
 * A context element that installs thread state while its coroutine runs (kotlinx's
 * ThreadContextElement).
 */
public interface ThreadContextElementAlias extends kotlinx.coroutines.ThreadContextElement<Object> {
}
