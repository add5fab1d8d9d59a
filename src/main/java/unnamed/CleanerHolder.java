/*
 * Resolves a reflective method handle once, at class initialization, and leaves it null when the
 * lookup fails, so callers must check for null before invoking it.
 */
package unnamed;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;

/** Unsafe.invokeCleaner(ByteBuffer), looked up once (Java 9 and later; null before). */
public final class CleanerHolder {
    public static final Method INVOKE_CLEANER = lookup();

    private CleanerHolder() {
    }

    private static Method lookup() {
        try {
            return Class.forName("sun.misc.Unsafe").getDeclaredMethod("invokeCleaner", ByteBuffer.class);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
