/*
 * Loads an asset's bytes lazily and caches them with double-checked locking. The volatile field
 * lets callers skip the lock once the bytes are loaded. The check inside the lock keeps two
 * threads from reading the asset twice.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

/** The body of a bundled response, read from the app's assets on first use and kept. */
public final class ByteBufferChannel {
    private final String assetPath;
    private volatile byte[] bytes;

    public ByteBufferChannel(String assetPath) {
        this.assetPath = assetPath;
    }

    public Object getValue() {
        byte[] read = bytes;
        if (read == null) {
            synchronized (this) {
                if (bytes == null) {
                    try (InputStream in = AppInitializer.appContext.getAssets().open(assetPath)) {
                        bytes = in.readAllBytes();
                    } catch (IOException e) {
                        // A failed read leaves bytes null, so the next getValue tries the asset
                        // again.
                        throw new IllegalStateException("Missing bundled response " + assetPath, e);
                    }
                }
                read = bytes;
            }
        }
        return read;
    }
}
