/*
 * cache is the same WeakHashMap object as InsetsCache.viewMap, not a copy.
 */
package unnamed;

import java.util.WeakHashMap;

/** WindowInsetsHolder's per-view map under the name the details dialog reads (see InsetsCache). */
public final class ViewCache {
    public static final WeakHashMap cache = InsetsCache.viewMap;

    private ViewCache() {
    }
}
