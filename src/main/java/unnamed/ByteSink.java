/*
 * Receives written bytes: flush pushes out whatever is buffered and close releases the
 * destination, and both may throw IOException.
 */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

/**
 * Where written bytes go (okio's Sink): flushed and closed. Its write and timeout members take
 * the flattened okio buffer and timeout, which the tree does not have yet.
 */
public interface ByteSink extends Closeable, Flushable {
    @Override
    void flush() throws IOException;

    @Override
    void close() throws IOException;
}
