/*
 * Exposes RequestErrorSerializer's singleton under a second name; both fields refer to the same
 * object.
 */
package unnamed;

/** RequestError's serializer under the name its companion gives it; see RequestErrorSerializer. */
public final class PacketDataSerializer {
    public static final RequestErrorSerializer INSTANCE = RequestErrorSerializer.INSTANCE;

    private PacketDataSerializer() {
    }
}
