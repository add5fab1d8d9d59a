package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.nio.ByteBuffer;
import java.security.PrivilegedAction;

/** Privileged action that invokes the cleaner on a direct ByteBuffer, returning any failure. */
public final class BufferCleaner implements PrivilegedAction<Exception> {
  final ByteBuffer buffer;

  public BufferCleaner(final ByteBuffer buffer) {
    this.buffer = buffer;
  }

  /**
   * Failures are returned, not thrown, so the caller of doPrivileged must check the result. Null
   * means the cleaner ran.
   */
  @Override
  public Exception run() {
    try {
      CleanerHolder.INVOKE_CLEANER.invoke(RuntimeVersion.UNSAFE, buffer);
      // no exception, return null
      return null;
    } catch (final InvocationTargetException e) {
      return e;
    } catch (final IllegalAccessException e) {
      return e;
    }
  }
}
