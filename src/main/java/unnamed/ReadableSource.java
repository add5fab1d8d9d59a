package unnamed;

import java.io.Closeable;

/**
 * A closeable source that reads into a {@link Buffer}.
 */
public interface ReadableSource extends Closeable {
    /**
     * Reads up to byteCount bytes into sink and returns a count.
     */
    long read(long byteCount, Buffer sink);

    ByteStream getStream();
}
