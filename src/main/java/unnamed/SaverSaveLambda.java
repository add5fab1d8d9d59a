/*
 * Save function selected by kind. Kind 11 copies the holder's stored values into a new map, and
 * then lets each composed key's RegistryHolder write its current values into that map under its
 * key.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Savers' save functions, by kind. Kind 11 saves a BundleStateHolder: its stored values plus what
 * each composed key's registry saves now; nothing to save gives null.
 */
public final class SaverSaveLambda implements Function2 {
    private final byte kind;

    public SaverSaveLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object saverScope, Object value) {
        if (kind == 11) {
            BundleStateHolder holder = (BundleStateHolder) value;
            // Copying first means saveTo fills the new map, and the holder's valueMap is left
            // unchanged.
            Map saved = new LinkedHashMap(holder.valueMap);
            for (Object entry : holder.keyCounter.entrySet()) {
                Map.Entry keyed = (Map.Entry) entry;
                ((RegistryHolder) keyed.getValue()).saveTo(saved, keyed.getKey());
            }
            // An empty result becomes null, so a holder with nothing stored and nothing composed
            // saves nothing.
            return saved.isEmpty() ? null : saved;
        }
        throw new IllegalStateException("SaverSaveLambda kind " + kind);
    }
}
