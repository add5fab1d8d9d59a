/*
 * Exposes the Java feature version reported by Netty's PlatformDependent, and the sun.misc.Unsafe
 * singleton, which is read once by reflection when the class initializes.
 */
package unnamed;

import io.netty.util.internal.PlatformDependent;
import java.lang.reflect.Field;

/** The Java version and the runtime's sun.misc.Unsafe, as the Unsafe probes use them. */
public final class RuntimeVersion {
    public static final Object UNSAFE = loadUnsafe();

    private RuntimeVersion() {
    }

    public static int javaVersion() {
        return PlatformDependent.javaVersion();
    }

    private static Object loadUnsafe() {
        try {
            // Any reflective or runtime failure, such as a missing class or field or denied
            // access, leaves UNSAFE null, so users must check it before use.
            Field field = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return field.get(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
