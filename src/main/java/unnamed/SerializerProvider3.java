/*
 * Returns the single shared UnlockSerializer instance on every call.
 */
package unnamed;

public final class SerializerProvider3 {
    public final TypeSerializer serializer() {
        return UnlockSerializer.INSTANCE;
    }
}
