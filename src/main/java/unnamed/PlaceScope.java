/*
 * Holds no state of its own: each static hands its scope, item, x and y unchanged to an inherited
 * DensityMeasureScope helper. Callers that cast to this type therefore reach the same placement
 * code, and PlacementHolder builds its children's scope from it.
 */
package unnamed;

/**
 * The placement scope under the name placement lambdas cast to (see DensityMeasureScope): the
 * concrete placement scopes extend it, and its statics are DensityMeasureScope's place helpers.
 */
public abstract class PlaceScope extends DensityMeasureScope {
    /** placeRelative: mirrored inside the parent's width in right-to-left layouts. */
    public static void placeRelativeAt(DensityMeasureScope scope, PlacedItem item, int x, int y) {
        placeRelativeRtl(scope, item, x, y);
    }

    /** placeRelativeWithLayer with the default layer block. */
    public static void placeLayeredAt(DensityMeasureScope scope, PlacedItem item, int x, int y) {
        placeRelativeWithLayer(scope, item, x, y);
    }
}
