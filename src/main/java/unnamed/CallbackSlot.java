/*
 * Pairs a registry with the index its listener was added at, so the listener can be found again by
 * position.
 */
package unnamed;

/** One listener's place in a registry of listeners: the registry and the index it was added at. */
public final class CallbackSlot {
    public final Registry registry;
    public final int index;

    public CallbackSlot(Registry registry, int index) {
        this.registry = registry;
        this.index = index;
    }

    /** The listeners, in the order they were added. */
    public static final class Registry {
        /**
         * Adds keep their order; an index stays valid only while no earlier entry is removed.
         */
        public final java.util.List<Object> callbacks = new java.util.ArrayList<>();
    }
}
