/*
 * Implements the registry with two insertion-ordered maps from key to list: values restored from
 * an earlier save, and live providers. consumeRestored hands out restored values one at a time per
 * key, and registerProvider appends a provider under its key. performSave merges both maps into a
 * new map, and a provider list replaces the restored list under the same key. canBeSaved delegates
 * to the given function, or accepts everything when that function is null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The saveable-state registry (see SaveableRegistry); canBeSaved is the function that decides what may be saved. */
public final class SaveableRegistryImpl implements SaveableRegistry {
    private final Object canBeSaved;
    private final Map<String, List<Object>> restored;
    private final Map<String, List<Object>> providers = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    public SaveableRegistryImpl(Map restored, Object canBeSaved) {
        this.canBeSaved = canBeSaved;
        // The caller's map is copied, so taking values never changes it, and a null map starts the
        // registry empty.
        this.restored = restored != null ? new LinkedHashMap<>(restored) : new LinkedHashMap<>();
    }

    @Override
    public boolean canBeSaved(Object value) {
        // A value is accepted only when the function returns Boolean.TRUE.
        return canBeSaved == null || Boolean.TRUE.equals(Composer.invokeFunction1(canBeSaved, value));
    }

    @Override
    public Object consumeRestored(String key) {
        List<Object> list = restored.remove(key);
        if (list == null || list.isEmpty()) {
            return null;
        }
        // Values under one key are handed out in order. With [a, b, c], the first call returns a
        // and leaves [b, c], the next returns b and leaves [c], and the last returns c and removes
        // the key.
        if (list.size() > 1) {
            restored.put(key, new ArrayList<>(list.subList(1, list.size())));
        }
        return list.get(0);
    }

    @Override
    public Entry registerProvider(String key, Object provider) {
        // Blank keys are rejected. Several providers may share one key, and each fills its own
        // slot in that key's saved list.
        if (key.trim().isEmpty()) {
            throw new IllegalArgumentException("Registered key is empty or blank");
        }
        providers.computeIfAbsent(key, k -> new ArrayList<>()).add(provider);
        // The returned Entry removes exactly this provider, and it drops the key once the key's
        // list is empty.
        return () -> {
            List<Object> list = providers.get(key);
            if (list != null) {
                list.remove(provider);
                if (list.isEmpty()) {
                    providers.remove(key);
                }
            }
        };
    }

    @Override
    public Map<String, List<Object>> performSave() {
        // Starting from the restored map keeps values that were restored but never taken.
        Map<String, List<Object>> saved = new LinkedHashMap<>(restored);
        for (Map.Entry<String, List<Object>> entry : providers.entrySet()) {
            List<Object> values = new ArrayList<>();
            for (Object provider : entry.getValue()) {
                Object value = Composer.invokeFunction0(provider);
                // Null is always saveable; any other rejected value stops the whole save with an
                // exception.
                if (value != null && !canBeSaved(value)) {
                    throw new IllegalStateException(value + " cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle.");
                }
                values.add(value);
            }
            saved.put(entry.getKey(), values);
        }
        return saved;
    }
}
