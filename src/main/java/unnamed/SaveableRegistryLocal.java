/*
 * Exposes the same composition-local key as SaveableRegistryLocals.LOCAL_REGISTRY, under the field
 * name a.
 */
package unnamed;

/** The saveable-state registry local (see SaveableRegistryLocals). */
public final class SaveableRegistryLocal {
    public static final CompositionLocalKey a = SaveableRegistryLocals.LOCAL_REGISTRY;

    private SaveableRegistryLocal() {
    }
}
