/*
 * Holds one shared DefaultInstanceHolder in INSTANCE; it adds nothing to BaseHolder.
 */
package unnamed;

public final class DefaultInstanceHolder extends BaseHolder {
  public static final DefaultInstanceHolder INSTANCE = new DefaultInstanceHolder();
}
