/*
 * Hands out the shared PubKeySetSerializer instance behind PubKeySet's static Companion field.
 */
package unnamed;

/** Companion of {@link PubKeySet}: gives its serializer. */
public final class PubKeySetCompanion {
    public final KSerializer serializer() {
        return PubKeySetSerializer.INSTANCE;
    }
}
