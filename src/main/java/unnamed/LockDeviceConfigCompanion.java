/*
 * Hands out the shared LockDeviceConfigSerializer.INSTANCE as a KSerializer.
 */
package unnamed;

public final class LockDeviceConfigCompanion {

    public final KSerializer serializer() {
        return LockDeviceConfigSerializer.INSTANCE;
    }
}
