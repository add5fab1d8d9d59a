/*
 * Interface that combines taking restored values by key (from SaveableStateRegistry) with
 * registering providers and saving. Callers take restored values through consumeRestored, register
 * providers that are queried when performSave runs, and check values with canBeSaved. Each
 * registration returns an Entry whose unregister removes it.
 */
package unnamed;

import java.util.List;
import java.util.Map;

/**
 * Keeps the values of rememberSaveable across the host's state saving (SaveableStateRegistry).
 * Values restored from the last save are taken once by key; live values are asked for by their
 * providers when the state is saved.
 */
public interface SaveableRegistry extends SaveableStateRegistry, SessionKey, ValueScope {
    boolean canBeSaved(Object value);

    /** Registers provider (a function of no arguments) to give the value to save under key. */
    Entry registerProvider(String key, Object provider);

    /** The values to save, by key: what the providers give now, and what was restored but not taken. */
    Map<String, List<Object>> performSave();

    /** A registration, undone by unregister. */
    interface Entry {
        void unregister();
    }
}
