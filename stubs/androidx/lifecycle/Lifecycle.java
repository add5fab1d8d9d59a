/*
 * Declares no observer or state methods and can't be subclassed outside, unlike AndroidX's
 * Lifecycle.
 */
package androidx.lifecycle;

/**
 * Stand-in for AndroidX's Lifecycle as the Kotlin files name it: the owner's lifecycle is the
 * project's flattened LifecycleHolder, and State's constants are its states (unnamed.Bound). The
 * served lifecycle-common's State is an enum that those states can't be.
 */
public abstract class Lifecycle {
    private Lifecycle() {
    }

    public interface State extends unnamed.LifecycleState {
    }
}
