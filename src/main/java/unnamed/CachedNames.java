/*
 * Exposes a descriptor's element names as a raw Set.
 */
package unnamed;

import java.util.Set;

/** A descriptor that keeps the set of its element names (kotlinx's CachedNames). */
public interface CachedNames {
    Set getElementNames();
}
