/*
 * Holds three distinct object keys for provider-related groups and a helper that forwards
 * invariant failures to ComposerChecks.fail.
 */
package unnamed;

/**
 * Composer constants: b is the object key of a provider group, c of
 * the group that carries the locals map, d of the group that keeps the provided maps; c(message)
 * reports a broken composer invariant.
 */
public final class ComposerObjectKeys {
    /**
     * OpaqueKey overrides only toString, so b, c and d compare by identity and never equal each
     * other or any other key, even one with the same name.
     */
    public static final Object b = new OpaqueKey("provider");
    public static final Object c = new OpaqueKey("compositionLocalMap");
    public static final Object d = new OpaqueKey("providers");

    private ComposerObjectKeys() {
    }

    /**
     * Only forwards, so it always throws.
     */
    public static void c(String message) {
        ComposerChecks.fail(message);
    }

    /** A key that only equals itself, named for debugging. */
    static final class OpaqueKey {
        final String name;

        OpaqueKey(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            // The name matters only for printing; b, for example, prints as
            // OpaqueKey(key=provider).
            return "OpaqueKey(key=" + name + ")";
        }
    }
}
