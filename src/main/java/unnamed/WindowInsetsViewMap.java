/*
 * One static map for all callers; weak keys let an entry go once its view is unreachable.
 */
package unnamed;

import java.util.WeakHashMap;

/** A per-view cache (WindowInsetsHolder's view map): x maps a view to what it holds for it. */
public final class WindowInsetsViewMap {
    public static final WeakHashMap<Object, Object> x = new WeakHashMap<>();

    private WindowInsetsViewMap() {
    }
}
