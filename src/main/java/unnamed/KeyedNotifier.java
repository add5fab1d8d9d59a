/*
 * Builds a Bundle from a DynamicHolder; only kind 4 does so, and any other kind throws
 * IllegalStateException. Kind 4 calls a() on every registered provider and passes each result with
 * its key to holder.set. It then flattens the holder's value map into two parallel ArrayLists, so
 * index i of "keys" pairs with index i of "values".
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A saved-state provider (BundleStateProvider) over a DynamicHolder, switched on kind (a merged lambda). Kind 4
 * is a saved-state handle's own provider (tag 5 holder: the values in target, the registered
 * providers in first): it stores each provider's state under its key, then gives the keys and
 * values as two lists under "keys" and "values".
 */
public final class KeyedNotifier implements BundleStateProvider {
    public final DynamicHolder holder;
    public final byte kind;

    public KeyedNotifier(DynamicHolder holder, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Bundle a() {
        switch (kind) {
            case 4: {
                // A copy, so a provider that registers another while saving does not upset the loop.
                Map<?, ?> providers = new LinkedHashMap<>((Map<?, ?>) holder.first);
                for (Map.Entry<?, ?> entry : providers.entrySet()) {
                    holder.set(((BundleStateProvider) entry.getValue()).a(), (String) entry.getKey());
                }
                // The map is read after the loop, so it includes the states the providers have
                // just saved.
                Map<?, ?> values = (Map<?, ?>) holder.target;
                // Both lists are sized to the map and filled in one pass over the same entries,
                // which keeps them aligned.
                ArrayList<Object> keyList = new ArrayList<>(values.size());
                ArrayList<Object> valueList = new ArrayList<>(values.size());
                for (Map.Entry<?, ?> entry : values.entrySet()) {
                    keyList.add(entry.getKey());
                    valueList.add(entry.getValue());
                }
                Bundle bundle = new Bundle();
                // Each list goes in whole through putSerializable, and its keys and values are
                // stored without conversion.
                bundle.putSerializable("keys", keyList);
                bundle.putSerializable("values", valueList);
                return bundle;
            }
            default:
                throw new IllegalStateException("No saved-state provider of kind " + kind);
        }
    }
}
