/*
 * Holds one static weak-keyed map shared under two names, viewMap and cache. Entries drop out once
 * their keys are no longer strongly reachable.
 */
package unnamed;

import java.util.WeakHashMap;

/** WindowInsetsHolder's per-view cache: the insets holder kept for each view. */
public final class InsetsCache {
    public static final WeakHashMap viewMap = new WeakHashMap();

    private InsetsCache() {
    }

    /** The insets cache itself (the per-view map). */
    public static final WeakHashMap cache = viewMap;
}
