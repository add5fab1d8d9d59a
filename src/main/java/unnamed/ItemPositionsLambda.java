/*
 * Lazily builds a lookup from key to items for an ItemPositions. Items are grouped by their
 * GroupKeyInfo key, keys keep the order in which each first appears, and each group keeps list
 * order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * The lazy lookup of an ItemPositions (kind 0): its items grouped by key, each key's items in
 * list order, so a group can be found again by key.
 */
public final class ItemPositionsLambda implements ZeroArgFunction {
    public final ItemPositions positions;
    public final byte kind;

    public ItemPositionsLambda(ItemPositions positions, byte kind) {
        this.positions = positions;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object a() {
        // LinkedHashMap keeps keys in the order each first appears.
        LinkedHashMap<Object, ArrayList<Object>> byKey = new LinkedHashMap<>();
        for (Object item : positions.items) {
            // Example: items with keys A, B, A give {A: [first, third], B: [second]}; an item that
            // is not a GroupKeyInfo throws ClassCastException.
            byKey.computeIfAbsent(((GroupKeyInfo) item).key, k -> new ArrayList<>()).add(item);
        }
        return byKey;
    }
}
