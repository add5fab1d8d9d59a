/*
 * Adds one mutable flag to PlacedItem; placement overwrites it each time the item is placed.
 */
package unnamed;

/**
 * A placed item that takes its placement scope's redraw flag when it is placed (see
 * DensityMeasureScope.applyLayer): a set flag asks for a redraw of its layer.
 */
public abstract class FlaggedItem extends PlacedItem {
    public boolean needsRedraw;

    public void setNeedsRedraw(boolean needsRedraw) {
        this.needsRedraw = needsRedraw;
    }
}
