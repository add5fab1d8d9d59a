/*
 * Holds one shared LazyValue, built in DEFAULT mode from a TypedTransform.
 */
package unnamed;

public abstract class LazyHolder {
   public static final LazyValue sharedState = NotificationUtils.lazyOf(LazyMode.DEFAULT, new TypedTransform((byte)19));
}
