package unnamed;

/** Easing curves under another name: DEFAULT is FastOutSlowIn (see EasingCurves). */
public final class Easings {
    public static final EasingSupport DEFAULT = EasingCurves.DEFAULT;

    private Easings() {
    }
}
