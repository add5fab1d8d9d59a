/*
 * An easing curve type that also offers fail, which always throws IllegalArgumentException with
 * the given message.
 */
package unnamed;

/** An easing curve (fraction in, eased fraction out); fail throws a requirement failure. */
public interface EasingSupport extends EasingCurve {
    static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
