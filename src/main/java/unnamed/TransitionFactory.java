/*
 * Every builder returns VisibilityTransition.of with an entering flag, a kind name, the spec and
 * an alignment. enter and exit delegate to fadeIn and fadeOut, so editing those also changes the
 * navigation defaults.
 */
package unnamed;

/** Compose's enter and exit transition builders (fadeIn, expandHorizontally...); bit 2 of defaults leaves the initial alpha at 0. */
public final class TransitionFactory {
    private TransitionFactory() {
    }

    /**
     * A fade needs no alignment, so it passes null. fadeOut differs only in its false flag.
     */
    public static VisibilityTransition fadeIn(Object spec, int defaults) {
        return VisibilityTransition.of(true, "fade", spec, null);
    }

    public static VisibilityTransition fadeOut(Object spec, int defaults) {
        return VisibilityTransition.of(false, "fade", spec, null);
    }

    /** NavHost's default enter transition: fadeIn. */
    public static VisibilityTransition enter(Object spec, int defaults) {
        return fadeIn(spec, defaults);
    }

    /** NavHost's default exit transition: fadeOut. */
    public static VisibilityTransition exit(Object spec, int defaults) {
        return fadeOut(spec, defaults);
    }

    /**
     * expandFrom, or shrinkTowards in shrinkHorizontally, travels as the fourth argument to
     * VisibilityTransition.of.
     */
    public static VisibilityTransition expandHorizontally(Object spec, Object expandFrom) {
        return VisibilityTransition.of(true, "expand", spec, expandFrom);
    }

    public static VisibilityTransition shrinkHorizontally(Object spec, Object shrinkTowards) {
        return VisibilityTransition.of(false, "shrink", spec, shrinkTowards);
    }
}
