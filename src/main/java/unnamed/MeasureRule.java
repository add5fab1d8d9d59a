package unnamed;

/**
 * A layout node's measure policy as the composables set it (SET_MEASURE_RULE). Measuring is the
 * renderer's business (a stand-in here), so the node only keeps it.
 */
public interface MeasureRule {
    /**
     * The stand-in measuring: the node takes the width the constraints allow (the minimum when
     * unbounded) and the minimum height; it places nothing itself.
     */
    default MeasureResult measure(LayoutCoordinator scope, Direction layoutDirection, long constraints) {
        // Reads the maximum width from the packed constraints; Integer.MAX_VALUE there means the
        // width is unbounded.
        int maxWidth = Constraints.maxWidth(constraints);
        // Example: a maximum of 1080 gives width 1080; an unbounded maximum with a minimum of 0
        // gives width 0.
        int width = maxWidth != Integer.MAX_VALUE ? maxWidth : Constraints.minWidth(constraints);
        // The height is always the minimum allowed, with no alignment lines and a placement lambda
        // of kind 4.
        return scope.layout(width, Constraints.minHeight(constraints), EmptyLines.INSTANCE, new PlacementLambda((byte) 4));
    }

    default int minIntrinsicWidth(LayoutCoordinator scope, Direction layoutDirection, int height) {
        // All four intrinsic queries answer 0 unless an implementation overrides them.
        return 0;
    }

    default int maxIntrinsicWidth(LayoutCoordinator scope, Direction layoutDirection, int height) {
        return 0;
    }

    default int minIntrinsicHeight(LayoutCoordinator scope, Direction layoutDirection, int width) {
        return 0;
    }

    default int maxIntrinsicHeight(LayoutCoordinator scope, Direction layoutDirection, int width) {
        return 0;
    }

    /** A node's measure policy as a MeasureRule; a policy of another kind gets the stand-in measuring. */
    static MeasureRule of(Object policy) {
        // A null policy fails instanceof and so also gets STAND_IN.
        return policy instanceof MeasureRule rule ? rule : STAND_IN;
    }

    /**
     * Overrides nothing, so it measures and answers intrinsics entirely through the defaults
     * above; one shared instance serves every node.
     */
    MeasureRule STAND_IN = new MeasureRule() {
    };
}
