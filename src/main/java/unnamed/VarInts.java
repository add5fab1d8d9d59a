/*
 * Encodes and sizes MQTT length fields.
 */
package unnamed;

/** MQTT's variable byte integer: seven bits a byte, the high bit set while more bytes follow. */
public final class VarInts {
    private VarInts() {
    }

    public static void write(int value, WriteBuffer buf) {
        // The do-while writes a single 0x00 byte for 0.
        do {
            // 321 is written as 0xC1 then 0x02: the low bits 0x41 with the continuation bit set,
            // then 321 >>> 7 = 2.
            int digit = value & 0x7f;
            value >>>= 7;
            buf.writeByte(value > 0 ? digit | 0x80 : digit);
        } while (value > 0);
    }

    /** How many bytes write takes for value (1 to 4). */
    public static int sizeOf(int value) {
        int size = 1;
        while ((value >>>= 7) > 0) {
            size++;
        }
        return size;
    }
}
