/*
 * Takes all parsing from InboundCommandSerializer and supplies only the command name and a factory
 * that builds LockDeviceConfig.
 */
package unnamed;

/** Serializer of the "lock_device" command (LockDeviceConfig). */
public final class LockDeviceConfigSerializer extends InboundCommandSerializer {
    public static final LockDeviceConfigSerializer INSTANCE = new LockDeviceConfigSerializer();

    private LockDeviceConfigSerializer() {
        // The factory passes the low five bits of seen (mask 31) on to the constructor.
        super("lock_device", null, NONE, (seen, id, targets, users, toast, wake, data) ->
                new LockDeviceConfig(seen & 31, id, targets, users, toast, wake), null);
    }
}
