package unnamed;

/** The saveable-state registry local under its short name (see SaveableRegistryLocals). */
public final class mr3 {
    public static final CompositionLocalKey a = SaveableRegistryLocals.LOCAL_REGISTRY;

    private mr3() {
    }
}
