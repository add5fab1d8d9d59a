/*
 * Carries what a vertical scroll layout needs: the scroll position, the cursor offset, the
 * displayed text and a provider of its layout result. data() lists the four values in constructor
 * order; cursorOffset is boxed to an Integer there.
 */
package unnamed;

/**
 * VerticalScrollLayoutModifier: scrolls a multi-line field's text so the cursor offset stays in
 * view. Measuring and the scroll offset are the renderer's; the element keeps what they read.
 */
public final class PrimaryCursorModifier extends androidx.compose.foundation.layout.DataElement {
    public final MotionState scrollerPosition;
    public final int cursorOffset;
    public final TransformedContent transformedText;
    public final Action textLayoutResultProvider;

    public PrimaryCursorModifier(MotionState scrollerPosition, int cursorOffset, TransformedContent transformedText,
            Action textLayoutResultProvider) {
        this.scrollerPosition = scrollerPosition;
        this.cursorOffset = cursorOffset;
        this.transformedText = transformedText;
        this.textLayoutResultProvider = textLayoutResultProvider;
    }

    @Override
    protected Object[] data() {
        return new Object[] {scrollerPosition, cursorOffset, transformedText, textLayoutResultProvider};
    }
}
