/*
 * Bundles the four inputs of a single-line field's horizontal scroll in final fields. spacing is
 * the cursor offset as an int. The other three are references that this class stores as given.
 */
package unnamed;

/**
 * A single-line text field's horizontal scroll (HorizontalScrollLayoutModifier): the scroller
 * position (alignment), the cursor's offset (spacing), the transformed text's offset mapping
 * (state) and the text layout's provider.
 */
public final class NodeParams {
    public final TextFieldScroller alignment;
    public final int spacing;
    public final OffsetMapper state;
    public final InstanceSupplier provider;

    public NodeParams(TextFieldScroller alignment, int spacing, OffsetMapper state, InstanceSupplier provider) {
        this.alignment = alignment;
        this.spacing = spacing;
        this.state = state;
        this.provider = provider;
    }
}
