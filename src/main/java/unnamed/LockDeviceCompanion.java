/*
 * Each call returns the one shared LockDeviceConfigSerializer instance and creates nothing.
 */
package unnamed;

/** LockDeviceConfig's companion under the name its class gives it; see LockDeviceConfigCompanion. */
public final class LockDeviceCompanion {
    public final KSerializer serializer() {
        return LockDeviceConfigSerializer.INSTANCE;
    }
}
