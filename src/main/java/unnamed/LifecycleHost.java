/*
 * Lets owners be reached under getLifecycle while still answering lifecycle().
 */
package unnamed;

/**
 * Another name for a lifecycle owner (Disposable2), read through getLifecycle().
 */
public interface LifecycleHost extends Disposable2 {
    default LifecycleHandle getLifecycle() {
        return lifecycle();
    }
}
