/*
 * Declares only the two hooks; subclasses decide the mode numbers and what n returns.
 */
package unnamed;

/**
 * A dependent step of a future (CompletableFuture's Completion): m tells
 * whether it is still live, n fires it in a mode and gives the future it completed, if any.
 */
public abstract class DependentCompletion {
    public abstract boolean m();

    public abstract CompletableResult n(int mode);
}
