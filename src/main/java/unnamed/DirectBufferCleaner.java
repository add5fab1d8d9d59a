/*
 * Releases a direct ByteBuffer's native memory immediately instead of when the buffer is garbage
 * collected, so the buffer must not be touched afterwards.
 */
package unnamed;

import io.netty.util.internal.PlatformDependent;
import java.nio.ByteBuffer;

/** Frees a direct buffer's memory at once through Netty's cleaner. */
public final class DirectBufferCleaner {
    private DirectBufferCleaner() {
    }

    public static void freeDirectBuffer0(ByteBuffer buffer) {
        PlatformDependent.freeDirectBuffer(buffer);
    }
}
