/*
 * Exposes the same IntSerializer instance through another class that cannot be instantiated.
 */
package unnamed;

/** The Int serializer under another name; see IntSerializer. */
public final class IntValueSerializer {
    public static final IntSerializer INSTANCE = IntSerializer.INSTANCE;

    private IntValueSerializer() {
    }
}
