/*
 * Holds one composition-local key for the saved-state registry of content composed under a single
 * key. Its default supplier gives null, which means no registry is provided.
 */
package unnamed;

/**
 * The composition local for the saved-state registry of the content a saveable-state holder
 * composes under one key (its RegistryHolder); null when none is provided.
 */
public final class SavedStateLocals {
    public static final CompositionLocalKey LOCAL = new CompositionLocalKey((java.util.function.Supplier<Object>) () -> null);

    private SavedStateLocals() {
    }
}
