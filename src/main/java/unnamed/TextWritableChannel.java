/*
 * Byte sink and NIO writable channel that also accepts text writes.
 */
package unnamed;

import java.nio.channels.WritableByteChannel;

public interface TextWritableChannel extends ByteSink, WritableByteChannel {
    TextWritableChannel writeText(String value);
}
