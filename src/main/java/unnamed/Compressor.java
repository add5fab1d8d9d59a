package unnamed;

import io.netty.handler.codec.compression.CompressionOptions;

/** A compression codec's options (Netty's CompressionOptions). */
public interface Compressor extends CompressionOptions {
}
