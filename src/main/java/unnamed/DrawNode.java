/*
 * Draw-node contract: draw renders into a content scope, and onMeasureResultChanged forwards to
 * onResultChanged, so overriding the latter covers both.
 */
package unnamed;

/** A modifier node that draws (DrawModifierNode). */
public interface DrawNode {
    void draw(DrawContentScope scope);

    default void onResultChanged() {
    }

    /** onResultChanged under the name DrawModifierNode gives it (the node's measured size changed). */
    default void onMeasureResultChanged() {
        onResultChanged();
    }
}
