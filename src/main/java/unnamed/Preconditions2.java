/*
 * Static helpers that each throw a standard runtime exception with the given message.
 */
package unnamed;

public abstract class Preconditions2 {
  public static final void throwIllegalArgument(String str) {
    throw new IllegalArgumentException(str);
  }

  public static final void throwIllegalState(String str) {
    throw new IllegalStateException(str);
  }

  /**
   * This variant has a Void return type, so it can stand where an expression is expected, but it
   * always throws and never returns.
   */
  public static final Void throwIllegalStateVoid(String str) {
    throw new IllegalStateException(str);
  }

  public static final void throwIndexOutOfBounds(String str) {
    throw new IndexOutOfBoundsException(str);
  }
}
