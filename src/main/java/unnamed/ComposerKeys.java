package unnamed;

/** Composer object keys under their long names (see ce0): REFERENCE marks a group holding a composition context. */
public final class ComposerKeys {
    public static final Object REFERENCE = new ce0.OpaqueKey("reference");

    private ComposerKeys() {
    }
}
