/*
 * REFERENCE is a fresh OpaqueKey, and OpaqueKey keeps Object's identity equals, so no other key
 * ever matches it.
 */
package unnamed;

/** Composer object keys under their long names (see ComposerObjectKeys): REFERENCE marks a group holding a composition context. */
public final class ComposerKeys {
    public static final Object REFERENCE = new ComposerObjectKeys.OpaqueKey("reference");

    private ComposerKeys() {
    }
}
