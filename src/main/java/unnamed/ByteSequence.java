/*
 * Wraps a byte array with short accessor names. The constructor keeps the given array itself, so
 * later writes to that array change the sequence.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;

/**
 * okio's ByteString under the name the public-suffix lookup uses (ByteString is its full form):
 * b is size, e getByte, i substring and h string(charset).
 */
public class ByteSequence {
    private final byte[] bytes;

    public ByteSequence(byte[] data) {
        this.bytes = data;
    }

    public final int b() {
        return bytes.length;
    }

    public final byte e(int index) {
        return bytes[index];
    }

    /**
     * Copies the range into a new array, so the result does not share storage with this sequence.
     */
    public ByteSequence i(int beginIndex, int endIndex) {
        return new ByteSequence(Arrays.copyOfRange(bytes, beginIndex, endIndex));
    }

    public final String h(Charset charset) {
        return new String(bytes, charset);
    }
}
