/*
 * Aliases for easing curves: DEFAULT is the same instance as EasingCurves.DEFAULT, and linear
 * returns its input unchanged.
 */
package unnamed;

/** Easing curves under another name: DEFAULT is FastOutSlowIn (see EasingCurves). */
public final class Easings {
    public static final EasingSupport DEFAULT = EasingCurves.DEFAULT;
    /** LinearEasing: the fraction as it is. */
    public static final EasingSupport linear = fraction -> fraction;

    private Easings() {
    }
}
