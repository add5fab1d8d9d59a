/*
 * Each constructed instance adds itself to the shared static INSTANCES set.
 */
package unnamed;

import java.util.HashSet;

public final class InstanceRegistry {
    public static final HashSet INSTANCES = new HashSet();

    public InstanceRegistry() {
        INSTANCES.add(this);
    }
}
