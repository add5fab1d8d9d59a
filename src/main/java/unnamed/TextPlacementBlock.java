/*
 * Positions one child during placement: text wins over icon, and the chosen child sits at the
 * start edge, centred vertically.
 */
package unnamed;

/**
 * Places a tab-like item's content: the text (or, with no text, the icon) centred vertically in
 * the item's height at its start. The baselines are kept for layouts that align text and icon.
 */
public final class TextPlacementBlock implements CallbackConsumer {
    public final LayoutResult text;
    public final LayoutResult icon;
    public final ItemSource scope;
    public final int width;
    public final int height;
    public final Integer firstBaseline;
    public final Integer lastBaseline;

    public TextPlacementBlock(LayoutResult text, LayoutResult icon, ItemSource scope, int width, int height,
            Integer firstBaseline, Integer lastBaseline) {
        this.text = text;
        this.icon = icon;
        this.scope = scope;
        this.width = width;
        this.height = height;
        this.firstBaseline = firstBaseline;
        this.lastBaseline = lastBaseline;
    }

    @Override
    public Object invoke(Object placementScope) {
        DensityMeasureScope target = (DensityMeasureScope) placementScope;
        LayoutResult content = text != null ? text : icon;
        // With neither text nor icon, nothing is placed, but Unit is still returned.
        if (content != null) {
            // Integer division: a height of 48 with content 20 gives y 14, and content 21 gives
            // 13. Content taller than the height gets a negative y and overhangs at top and
            // bottom.
            DensityMeasureScope.placeRelativeRtl(target, content, 0, (height - content.getHeight()) / 2);
        }
        return Unit.INSTANCE;
    }
}
