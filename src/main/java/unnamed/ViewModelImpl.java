/*
 * Holds closeables by key in insertion order; clear, called by the owning model, closes each under
 * lock and then empties the map.
 */
package unnamed;

import java.util.LinkedHashMap;

/**
 * A view model's closeables (androidx's ViewModelImpl): resources kept under a key and closed,
 * under the lock, when the model is cleared.
 */
public final class ViewModelImpl {
    public final SyncLock lock = new SyncLock();
    public final LinkedHashMap<String, AutoCloseable> closeables = new LinkedHashMap<>();

    void clear() {
        synchronized (lock) {
            for (AutoCloseable closeable : closeables.values()) {
                try {
                    closeable.close();
                } catch (Exception e) {
                    // A failing close is rethrown unchecked, which stops the loop: later
                    // closeables stay open and the map is not emptied.
                    throw new RuntimeException(e);
                }
            }
            closeables.clear();
        }
    }
}
