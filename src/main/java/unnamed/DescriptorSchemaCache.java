/*
 * A raw ConcurrentHashMap with initial capacity 16; the class adds no access methods.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/** Per-descriptor cache of derived tables (kotlinx's DescriptorSchemaCache): descriptor to key to value. */
public final class DescriptorSchemaCache {
    public final ConcurrentHashMap g = new ConcurrentHashMap(16);
}
