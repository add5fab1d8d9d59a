/*
 * Exposes the SystemDeviceInfo serializer under a second class name.
 */
package unnamed;

/** SystemDeviceInfo's serializer under the name its companion gives it; see SystemDeviceInfoSerializer. */
public final class ObjectSerializer {
    /**
     * The very same object as SystemDeviceInfoSerializer.INSTANCE, not a copy.
     */
    public static final SystemDeviceInfoSerializer INSTANCE = SystemDeviceInfoSerializer.INSTANCE;

    private ObjectSerializer() {
    }
}
