package unnamed;

/**
 * A context element that installs thread state while its coroutine runs (kotlinx's
 * ThreadContextElement) under its short name.
 */
public interface wi0 extends kotlinx.coroutines.ThreadContextElement<Object> {
}
