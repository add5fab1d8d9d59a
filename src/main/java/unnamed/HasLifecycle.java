package unnamed;

/**
 * Another name for a lifecycle owner (Disposable2).
 */
public interface HasLifecycle extends Disposable2 {
}
