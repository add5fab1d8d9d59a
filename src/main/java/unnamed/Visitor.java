package unnamed;

/**
 * Another name for a lifecycle owner (Disposable2), as the web view's command handler and the
 * lifecycle-bound lambdas take it; read through getLifecycle().
 */
public interface Visitor extends LifecycleHost {
}
