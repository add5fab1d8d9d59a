/*
 * Declaration order gives DEFAULT ordinal 0 through UNDISPATCHED ordinal 3; isLazy holds for LAZY
 * only.
 */
package unnamed;

/** How a launched coroutine starts (kotlinx's CoroutineStart, in the same order). */
public enum CoroutineStart implements StartMode {
    DEFAULT, LAZY, ATOMIC, UNDISPATCHED;

    public final boolean isLazy() {
        return this == LAZY;
    }
}
