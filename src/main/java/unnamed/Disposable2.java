package unnamed;

/**
 * Stand-in for AndroidX LifecycleOwner: something with a lifecycle (an activity, a back-stack
 * entry). LifecycleHost and q52 are other names for it.
 */
public interface Disposable2 {
    LifecycleHandle lifecycle();

    default LifecycleHolder currentLifecycle() {
        return lifecycle();
    }
}
