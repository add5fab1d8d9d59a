/*
 * Forwards every SaveableRegistry call to the wrapped registry. shouldSave starts true; clearing
 * it turns saveTo into a no-op, so whatever savedStates already holds for the key stays as it was.
 */
package unnamed;

import java.util.List;
import java.util.Map;

/**
 * The saveable registry of one key of a saveable-state holder (BundleStateHolder), as the key's
 * content sees it: every call goes to the registry. When the key leaves, saveTo stores what the
 * registry saves under the key, unless the key's state was dropped (shouldSave false).
 */
public final class RegistryHolder implements SaveableRegistry {
    public final SaveableRegistryImpl registry;
    public boolean shouldSave = true;

    public RegistryHolder(SaveableRegistryImpl registry) {
        this.registry = registry;
    }

    @Override
    public boolean canBeSaved(Object value) {
        return registry.canBeSaved(value);
    }

    @Override
    public Object consumeRestored(String key) {
        return registry.consumeRestored(key);
    }

    @Override
    public Entry registerProvider(String key, Object provider) {
        return registry.registerProvider(key, provider);
    }

    @Override
    public Map<String, List<Object>> performSave() {
        return registry.performSave();
    }

    /** Saves the registry's values into savedStates under key; nothing saved removes the key. */
    @SuppressWarnings("unchecked")
    public void saveTo(Map savedStates, Object key) {
        if (shouldSave) {
            // performSave runs at most once per saveTo call, and only while shouldSave is true.
            Map<String, List<Object>> saved = registry.performSave();
            // Removing the key instead of storing an empty map keeps savedStates free of keys that
            // have nothing to restore.
            if (saved.isEmpty()) {
                savedStates.remove(key);
            } else {
                savedStates.put(key, saved);
            }
        }
    }
}
