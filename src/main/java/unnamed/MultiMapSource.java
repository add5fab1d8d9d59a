/*
 * One method exposes an object's saved entries as a raw, untyped Map.
 */
package unnamed;

import java.util.Map;

/** Something saved as a map of its entries (a saveable state registry's values). */
public interface MultiMapSource {
    Map toMap();
}
