/*
 * Represents an MQTT topic filter kept as its bytes. findEnd scans those bytes to check where the
 * wildcards are placed and to report which wildcards occur. toBytes returns the stored array
 * itself, and startIndex is always 0, so the filter spans the whole array.
 */
package unnamed;

/** An MQTT topic filter built from bytes (HiveMQ's MqttTopicFilterImpl); flags are its wildcard flags. */
public class LiteralSegment extends LevelSource {
    public LiteralSegment(byte[] bytes, int flags) {
        super(bytes);
        this.flags = flags;
    }

    /**
     * The wildcard flags of bytes from start (1: multi-level '#', 2: single-level '+'), or -1 when
     * a wildcard is misplaced: '#' must be a whole last level, '+' a whole level.
     */
    public static int findEnd(byte[] bytes, int start) {
        int flags = 0;
        // 0: inside a level, 1: at a level's start, 2: after '#', 3: after '+'
        int state = 1;
        // Worked example from start 0: "a/+/#" passes 'a' (state 0), '/' (state 1), '+' (flags 2,
        // state 3), '/' (state 1) and '#' (flags 3, state 2), and returns 3. "a/#/b" reaches '/'
        // in state 2 and returns -1. "a+" also returns -1, because '+' appears inside a level.
        for (int i = start; i < bytes.length; i++) {
            byte b = bytes[i];
            switch (state) {
                case 0:
                    if (b == '+' || b == '#') {
                        return -1;
                    }
                    if (b == '/') {
                        state = 1;
                    }
                    break;
                case 1:
                    if (b == '#') {
                        flags |= 1;
                        state = 2;
                    } else if (b == '+') {
                        flags |= 2;
                        state = 3;
                    } else if (b != '/') {
                        state = 0;
                    }
                    break;
                // Any byte after '#' fails, so '#' can only be the last byte scanned.
                case 2:
                    return -1;
                // After '+' only '/' may follow, so "+x" returns -1, while a trailing '+' is
                // accepted.
                default:
                    if (b != '/') {
                        return -1;
                    }
                    state = 1;
            }
        }
        // Reaching the end in any state is valid, so an empty range, or one ending in '/', gives
        // 0.
        return flags;
    }

    @Override
    public byte[] toBytes() {
        return bytes;
    }

    @Override
    public int startIndex() {
        return 0;
    }
}
