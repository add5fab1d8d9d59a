/*
 * Holds the single composition-local key for the saveable-state registry. Its default supplier
 * yields null, so readers must handle the case where no registry is provided.
 */
package unnamed;

/** The composition local that holds the saveable-state registry (LocalSaveableStateRegistry); null when none is provided. */
public final class SaveableRegistryLocals {
    public static final CompositionLocalKey LOCAL_REGISTRY = new CompositionLocalKey((java.util.function.Supplier<Object>) () -> null);

    private SaveableRegistryLocals() {
    }
}
