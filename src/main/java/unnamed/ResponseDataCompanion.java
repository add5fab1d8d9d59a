/*
 * Gives callers the shared ResponseDataSerializer instance as the serializer of ResponseData.
 */
package unnamed;

/** Companion of {@link ResponseData}: gives its serializer. */
public final class ResponseDataCompanion {
    public final KSerializer serializer() {
        return ResponseDataSerializer.INSTANCE;
    }
}
