/*
 * Keeps one attribute key next to an atomic value and a volatile link to its owning map. The entry
 * counts as removed once that link is null.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AttributeEntry extends AtomicReference implements AtomicRef {
    private static final AtomicReferenceFieldUpdater<AttributeEntry, AttributeMap> MAP_UPDATER = AtomicReferenceFieldUpdater.newUpdater(AttributeEntry.class, AttributeMap.class, "attributeMap");
    final PooledEnum key;
    /**
     * It is volatile so that a link cleared on one thread is seen by isRemoved on another.
     */
    private volatile AttributeMap attributeMap;

    public AttributeEntry(AttributeMap attributeMap, PooledEnum attributeKey) {
        this.attributeMap = attributeMap;
        this.key = attributeKey;
    }

    final boolean isRemoved() {
        return attributeMap == null;
    }
}
