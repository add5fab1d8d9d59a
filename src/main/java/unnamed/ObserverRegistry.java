/*
 * Removes lifecycle observers, and lets a StateListener be removed by wrapping it in a
 * ListenerAdapter. The adapter passes each lifecycle event on to one listener method. Adapters
 * compare by the identity of the listener they wrap, so a fresh adapter built for removal matches
 * the one registered earlier.
 */
package unnamed;

/**
 * AndroidX Lifecycle as emoji2's initializer observer names it; LifecycleHolder is the tree's
 * fuller form. Its observers are Nodes: a StateListener (DefaultLifecycleObserver) is observed
 * through a ListenerAdapter, and adapters of one listener are equal, so removal finds it.
 */
public abstract class ObserverRegistry {
    /**
     * Subclasses do the actual removal, relying on Node equality to find the entry.
     */
    public abstract void removeObserver(Node observer);

    public final void removeObserver(StateListener observer) {
        // Works only because the new adapter equals the one added before; a listener that was
        // never added is simply not found.
        removeObserver(new ListenerAdapter(observer));
    }

    /** Tells a StateListener of each event, as AndroidX's DefaultLifecycleObserverAdapter does. */
    public static final class ListenerAdapter implements Node {
        public final StateListener listener;

        public ListenerAdapter(StateListener listener) {
            this.listener = listener;
        }

        @Override
        public void onStateChanged(Disposable2 source, Update event) {
            // StateListener's names are not the events': onPing is onResume (where emoji2's
            // initializer loads); the rest follow DefaultLifecycleObserver's callbacks in
            // alphabetical order, the order StartupListener lists them in.
            switch (event) {
                case ON_CREATE:
                    listener.onOpen(source);
                    break;
                case ON_START:
                    listener.onFailure(source);
                    break;
                case ON_RESUME:
                    listener.onPing(source);
                    break;
                case ON_PAUSE:
                    listener.onPong(source);
                    break;
                case ON_STOP:
                    listener.onMessage(source);
                    break;
                case ON_DESTROY:
                    listener.onClose(source);
                    break;
                default:
                    // Any event outside these six, including ON_ANY, ends in an exception.
                    throw new IllegalArgumentException("ON_ANY must not be sent by anybody");
            }
        }

        @Override
        public boolean equals(Object other) {
            // Compares listeners with ==, so two adapters wrapping distinct listeners that are
            // equal by equals still differ.
            return other instanceof ListenerAdapter && ((ListenerAdapter) other).listener == listener;
        }

        @Override
        public int hashCode() {
            // Matches equals: the identity hash is tied to the same reference that == compares.
            return System.identityHashCode(listener);
        }
    }
}
