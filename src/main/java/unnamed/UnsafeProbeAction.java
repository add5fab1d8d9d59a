/*
 * Probes a sun.misc.Unsafe instance as a PrivilegedAction and reports a failure as the returned
 * exception instead of throwing it. copyMemory is looked up by reflection on every run. When
 * RuntimeVersion.javaVersion() is above 23, a longer list of offset and memory methods is also
 * looked up. From 23 on, a block is allocated, exercised by UnsafeMemoryUtil and freed, because a
 * lookup only proves that a method exists, while the live calls show whether it works.
 */
package unnamed;

import java.lang.reflect.Field;
import java.security.PrivilegedAction;

import sun.misc.Unsafe;

public final class UnsafeProbeAction implements PrivilegedAction {

  /**
   * The instance whose runtime class is inspected and whose memory methods are called. If it is
   * null, run fails with a NullPointerException, which the catch below does not handle.
   */
  final Unsafe unsafe;

  public UnsafeProbeAction(Unsafe unsafe) {
    this.unsafe = unsafe;
  }

  // Returns the exception that made the check fail, or null when the needed Unsafe methods are usable.
  @Override
  public Object run() {
    try {
      // getDeclaredMethod sees only methods declared by this exact class, not inherited ones. A
      // missing method throws NoSuchMethodException, which is caught below.
      Class<?> unsafeClass = unsafe.getClass();

      unsafeClass.getDeclaredMethod(
          "copyMemory",
          Object.class,
          long.class,
          Object.class,
          long.class,
          long.class
      );

      // The test is strictly greater than 23, so only version 24 and later check this list.
      // Version 23 skips the list but still runs the memory test below.
      if (RuntimeVersion.javaVersion() > 23) {
        unsafeClass.getDeclaredMethod("objectFieldOffset", Field.class);
        unsafeClass.getDeclaredMethod("staticFieldOffset", Field.class);
        unsafeClass.getDeclaredMethod("staticFieldBase", Field.class);
        unsafeClass.getDeclaredMethod("arrayBaseOffset", Class.class);
        unsafeClass.getDeclaredMethod("arrayIndexScale", Class.class);
        unsafeClass.getDeclaredMethod("allocateMemory", long.class);
        unsafeClass.getDeclaredMethod("reallocateMemory", long.class, long.class);
        unsafeClass.getDeclaredMethod("freeMemory", long.class);
        unsafeClass.getDeclaredMethod("setMemory", long.class, long.class, byte.class);
        // Both setMemory overloads are required, one taking a raw address and one taking a base
        // object and offset; they are told apart only by their parameter types.
        unsafeClass.getDeclaredMethod("setMemory", Object.class, long.class, long.class, byte.class);
        unsafeClass.getDeclaredMethod("getBoolean", Object.class, long.class);
        unsafeClass.getDeclaredMethod("getByte", long.class);
        unsafeClass.getDeclaredMethod("getByte", Object.class, long.class);
        unsafeClass.getDeclaredMethod("getInt", long.class);
        unsafeClass.getDeclaredMethod("getInt", Object.class, long.class);
        unsafeClass.getDeclaredMethod("getLong", long.class);
        unsafeClass.getDeclaredMethod("getLong", Object.class, long.class);
        unsafeClass.getDeclaredMethod("putByte", long.class, byte.class);
        unsafeClass.getDeclaredMethod("putByte", Object.class, long.class, byte.class);
        unsafeClass.getDeclaredMethod("putInt", long.class, int.class);
        unsafeClass.getDeclaredMethod("putInt", Object.class, long.class, int.class);
        unsafeClass.getDeclaredMethod("putLong", long.class, long.class);
        unsafeClass.getDeclaredMethod("putLong", Object.class, long.class, long.class);
        unsafeClass.getDeclaredMethod("addressSize");
      }

      if (RuntimeVersion.javaVersion() >= 23) {
        long address = UnsafeMemoryUtil.allocate(unsafe);
        UnsafeMemoryUtil.exercise(unsafe, address);
        unsafe.freeMemory(address);
      }

      return null;
    } catch (UnsupportedOperationException | NoSuchMethodException | SecurityException ex) {
      return ex;
    }
  }
}
