/*
 * Wraps a fixed set of Brotli encoder parameters as a Compressor, refusing construction when the
 * native Brotli library is unavailable, and offers a shared default of quality 4 in text mode.
 */
package unnamed;

import com.aayushatharva.brotli4j.encoder.Encoder;
import io.netty.handler.codec.compression.Brotli;

/**
 * Holds the parameters for the Brotli encoder.
 */
public final class BrotliCompressor implements Compressor {

    private final Encoder.Parameters parameters;

    public BrotliCompressor(Encoder.Parameters parameters) {
        // Checked before the parameters, so a missing library fails with its load cause attached
        // even when parameters is also null.
        if (!Brotli.isAvailable()) {
            throw new IllegalStateException("Brotli is not available", Brotli.cause());
        }
        this.parameters = Checks.checkNotNull(parameters, "Parameters");
    }

    public Encoder.Parameters parameters() {
        return parameters;
    }

    static final BrotliCompressor DEFAULT = new BrotliCompressor(new Encoder.Parameters().setQuality(4).setMode(Encoder.Mode.TEXT));
}
