/*
 * A public, mutable list of pooling-container listeners, untyped and empty at construction.
 */
package unnamed;

import java.util.ArrayList;

/** The listeners told when a view leaves its pooling container (PoolingContainerListenerHolder). */
public final class ViewPoolingListeners {
    public final ArrayList<Object> entries = new ArrayList<>();
}
