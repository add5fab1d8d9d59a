/*
 * Wraps a byte array with content equality, so two instances holding the same bytes are equal and
 * hash alike.
 */
package unnamed;

import java.util.Arrays;

/** An immutable run of bytes (okio's ByteString); utf8 caches the text it was made from. */
public class ByteString extends ByteSequence {
    public static final ByteString EMPTY = new ByteString(new byte[0]);

    public final byte[] data;
    public String utf8;

    /**
     * The array is kept as given, so changing it later changes equals and hashCode.
     */
    public ByteString(byte[] data) {
        super(data);
        this.data = data;
    }

    @Override
    public boolean equals(Object other) {
        return other == this || other instanceof ByteString && Arrays.equals(((ByteString) other).data, data);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(data);
    }
}
