/*
 * Anything with a lifecycle exposes it through lifecycle(), and the default methods are built on
 * that one call. observers() returns a live view, not a copy: add and remove call the lifecycle's
 * observer methods, while iteration and size read its observers map.
 */
package unnamed;

/**
 * Stand-in for AndroidX LifecycleOwner: something with a lifecycle (an activity, a back-stack
 * entry). LifecycleHost and LifecycleOwnerAlias are other names for it.
 */
public interface Disposable2 {
    LifecycleHandle lifecycle();

    default LifecycleHolder currentLifecycle() {
        return lifecycle();
    }

    /** The lifecycle's observers: add and remove go to addObserver and removeObserver. */
    default java.util.Collection<Node> observers() {
        LifecycleHandle lifecycle = lifecycle();
        return new java.util.AbstractCollection<Node>() {
            @Override
            public boolean add(Node observer) {
                lifecycle.addObserver(observer);
                // Reports true even when the observer was already registered, unlike a Set's add.
                return true;
            }

            @Override
            public boolean remove(Object observer) {
                lifecycle.removeObserver((Node) observer);
                return true;
            }

            @Override
            public java.util.Iterator<Node> iterator() {
                // Collection methods not overridden here, such as contains, work by walking these
                // keys.
                return lifecycle.observers.keySet().iterator();
            }

            @Override
            public int size() {
                return lifecycle.observers.size();
            }
        };
    }
}
