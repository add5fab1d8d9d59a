/*
 * Stores a weight and a fill flag as data, so two weight elements are equal only when both values
 * match.
 */
package androidx.compose.foundation.layout;

/** Row/Column weight: the share of the remaining space, and whether the child must fill it. */
public final class LayoutWeightElement extends DataElement {
    public final float weight;
    public final boolean fill;

    public LayoutWeightElement(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }

    @Override
    protected Object[] data() {
        return new Object[] {weight, fill};
    }
}
