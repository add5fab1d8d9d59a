/*
 * Holds one LiveCache, built at class load and never replaced; the class itself cannot be
 * instantiated.
 */
package unnamed;

/** The shared cache that owners start from. */
public final class CacheRegistry {
    public static final LiveCache DEFAULT = new LiveCache();

    private CacheRegistry() {
    }
}
