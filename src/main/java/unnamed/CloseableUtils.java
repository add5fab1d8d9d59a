/*
 * Closes a resource after a block; a null resource is skipped.
 */
package unnamed;

import java.io.Closeable;

/** Kotlin's closeFinally: closes after a block, keeping the block's failure as the one thrown. */
public final class CloseableUtils {
    private CloseableUtils() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) throws java.io.IOException {
        if (closeable == null) {
            return;
        }
        // With no earlier failure, close's own exception propagates to the caller.
        if (cause == null) {
            closeable.close();
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeFailure) {
            // Otherwise a close failure rides on cause as suppressed, and cause itself is not
            // thrown here.
            cause.addSuppressed(closeFailure);
        }
    }
}
