/*
 * Fetches the JVM's Unsafe once, during class initialisation, and exposes field reads by offset
 * and undeclared throwing.
 */
package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

/** The JVM's sun.misc.Unsafe, for the classes that read fields at raw offsets. */
public final class UnsafeAccess {
    public static final Unsafe UNSAFE = load();

    private UnsafeAccess() {
    }

    private static Unsafe load() {
        try {
            // The instance sits in a private static field, so it is read reflectively with a null
            // receiver.
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            // A failure here fails class initialisation, so every later use of UnsafeAccess throws
            // NoClassDefFoundError.
            throw new ExceptionInInitializerError(e);
        }
    }

    public static Object getObject(Object target, long offset) {
        // offset must come from Unsafe's field-offset lookup for target's class.
        return UNSAFE.getObject(target, offset);
    }

    // Throws throwable, checked or not, without declaring it.
    public static void throwException(Throwable throwable) {
        UNSAFE.throwException(throwable);
    }
}
