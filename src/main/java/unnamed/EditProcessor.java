/*
 * Rebuilds an editing buffer from the state's last value, applies each command in order, then
 * packs the buffer back into a new PageState that is both stored on the shared state and returned.
 */
package unnamed;

import java.util.List;

/**
 * Applies a text field's edit commands (Compose's EditProcessor): each command changes a buffer
 * made from the value the field's session last saw, and the result becomes that value.
 */
public final class EditProcessor {
    private final TextInputState state;

    public EditProcessor(TextInputState state) {
        this.state = state;
    }

    public PageState apply(List commands) {
        // With no previous value, editing starts from empty text, selection 0 and no composition.
        PageState value = state.fieldValue != null ? state.fieldValue : new PageState(new AnnotatedText(""), 0L, null);
        long selection = value.selection;
        TextEditBuffer buffer = new TextEditBuffer(value.text.text, PackedTextRange.start(selection), PackedTextRange.end(selection));
        // A collapsed composition, whose start equals its end, is dropped instead of being copied
        // into the buffer.
        if (value.composition != null && !OffsetConstants.isCollapsed(value.composition.packedValue)) {
            buffer.setComposition(PackedTextRange.min(value.composition.packedValue), PackedTextRange.max(value.composition.packedValue));
        }
        // Commands run in list order, and each sees the buffer as the previous command left it.
        for (Object command : commands) {
            ((EditCommand) command).applyTo(buffer);
        }
        PackedTextRange composition = buffer.hasComposition()
                ? new PackedTextRange(PackedTextRange.pack(buffer.compositionStart, buffer.compositionEnd)) : null;
        PageState next = new PageState(new AnnotatedText(buffer.toString()),
                PackedTextRange.pack(buffer.selectionStart, buffer.selectionEnd), composition);
        state.fieldValue = next;
        return next;
    }
}
