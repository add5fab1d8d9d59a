/*
 * Keeps a text field scrolled so the cursor stays visible. Each placement calls drag with the
 * cursor's rectangle. The offset moves only when the cursor's left or top changed since the last
 * call. It is always clamped to the scrollable range before it is stored in animation.
 */
package unnamed;

/**
 * A text field's scroll position (TextFieldScrollerPosition): animation holds the offset in
 * pixels; drag keeps the cursor in view as the field is laid out.
 */
public final class TextFieldScroller {
    public final FloatState animation = new FloatState(0.0f);
    private Placeable previousCursorRect = Placeable.EMPTY;

    /**
     * Called on each placement with the cursor's rectangle: when the cursor moved, the offset
     * shifts just enough to show it; the offset stays within 0..textFieldSize - containerSize.
     */
    public void drag(CoroutineScopeHolder orientation, Placeable cursorRect, int containerSize, int textFieldSize) {
        // When the text is shorter than the container, maximum is negative, and the clamp below
        // pins the offset at 0.
        float maximum = textFieldSize - containerSize;
        float offset = animation.current();
        if (cursorRect.left != previousCursorRect.left || cursorRect.top != previousCursorRect.top) {
            boolean vertical = orientation == CoroutineScopeHolder.Vertical;
            float cursorStart = vertical ? cursorRect.top : cursorRect.left;
            float cursorEnd = vertical ? cursorRect.bottom : cursorRect.right;
            float endVisible = offset + containerSize;
            if (cursorEnd > endVisible) {
                // With a 100-pixel container at offset 0, a cursor ending at 130 moves the offset
                // by 30; a later cursor at 10..12 then pulls it back to 10.
                offset += cursorEnd - endVisible;
            } else if (cursorStart < offset) {
                // A cursor wider than the field shows its end, else its start.
                offset += cursorEnd - cursorStart > containerSize ? cursorEnd - endVisible : cursorStart - offset;
            }
            previousCursorRect = cursorRect;
        }
        animation.setFloatValue(Math.max(0.0f, Math.min(offset, maximum)));
    }
}
