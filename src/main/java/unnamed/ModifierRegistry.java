/*
 * Keeps registered nodes in a LinkedHashSet, so iteration follows registration order and a node
 * registered twice keeps one entry; unregistering an absent node does nothing.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/** Holds the nodes registered with its owner while they are attached. */
public final class ModifierRegistry {
    public static final class Registry {
        public final Set<Object> nodes = new LinkedHashSet<>();

        public void register(Object node) {
            nodes.add(node);
        }

        public void unregister(Object node) {
            nodes.remove(node);
        }
    }

    public final Registry registry = new Registry();
}
