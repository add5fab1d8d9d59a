/*
 * Byte source that is also a NIO readable channel, adding buffer reads, charset-decoded strings
 * and an InputStream view.
 */
package unnamed;

import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface TextInputChannel extends ReadableSource, ReadableByteChannel {
    int readInto(SelectOptions buffer);

    String readString(Charset charset);

    InputStream openStream();
}
