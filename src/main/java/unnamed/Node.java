/*
 * Lifecycle-event listener interface; the default accept forwards source and event to
 * onStateChanged unchanged.
 */
package unnamed;

/**
 * Stand-in for AndroidX LifecycleEventObserver: told of every event of the lifecycle it observes.
 */
public interface Node {
    void onStateChanged(Disposable2 source, Update event);

    default void accept(Disposable2 source, Update event) {
        onStateChanged(source, event);
    }
}
