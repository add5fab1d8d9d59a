/*
 * Holds a string as UTF-8 bytes and writes it with a two-byte length prefix; equality and hashing
 * go by those bytes.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** An MQTT UTF-8 encoded string: a two-byte length, then the UTF-8 bytes. */
public class EncodedString {
    /** The protocol name a CONNECT packet starts with. */
    public static final EncodedString protocolName = new EncodedString("MQTT");

    public final byte[] bytes;

    public EncodedString(String value) {
        this.bytes = value.getBytes(StandardCharsets.UTF_8);
    }

    /**
     * Keeps the given array as is, without copying, so the caller must not change it afterwards.
     */
    protected EncodedString(byte[] bytes) {
        this.bytes = bytes;
    }

    /**
     * Counts bytes, not chars: "MQTT" gives 2 + 4 = 6, and "é" gives 2 + 2 = 4.
     */
    public int encodedLength() {
        return 2 + bytes.length;
    }

    public void writeTo(WriteBuffer buf) {
        buf.writeShort(bytes.length);
        buf.writeBytes(bytes);
    }

    /** writeTo under the name topic filters are written with. */
    public void encode(WriteBuffer buf) {
        writeTo(buf);
    }

    @Override
    public boolean equals(Object other) {
        // Any subclass instance with the same bytes is equal too.
        return other instanceof EncodedString && Arrays.equals(bytes, ((EncodedString) other).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }

    @Override
    public String toString() {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
