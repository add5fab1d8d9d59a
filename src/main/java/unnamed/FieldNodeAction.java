package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * The text field semantics node's actions without arguments, chosen by kind: 1 long click, 2 copy,
 * 3 cut, 5 paste, 6 the IME action, 7 click. Copy, cut and paste go through the platform clipboard.
 */
public final class FieldNodeAction implements Action {
    public final ReaderSettings node;
    public final byte kind;

    public FieldNodeAction(ReaderSettings node, byte kind) {
        this.node = node;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ReaderSettings node = this.node;
        FieldState state = node.session;
        PageState value = node.metadata;
        String text = value.text.text;
        int start = PackedTextRange.min(value.selection);
        int end = PackedTextRange.max(value.selection);
        switch (kind) {
            case 1:
                if (!state.hasFocus()) {
                    FocusHandle.requestFocus(node.focusHandle);
                }
                node.selectionController.showToolbar();
                return Boolean.TRUE;
            case 2:
                // Copying leaves the text and collapses the selection at its end.
                clipboard().setPrimaryClip(ClipData.newPlainText(null, text.substring(start, end)));
                state.onValueChange.accept(new PageState(value.text, PackedTextRange.pack(end, end), null));
                node.selectionController.hideToolbar();
                return Boolean.TRUE;
            case 3:
                clipboard().setPrimaryClip(ClipData.newPlainText(null, text.substring(start, end)));
                replaceSelection(state, value, "");
                node.selectionController.hideToolbar();
                return Boolean.TRUE;
            case 5: {
                ClipData clip = clipboard().getPrimaryClip();
                if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null) {
                    return Boolean.TRUE;
                }
                replaceSelection(state, value, clip.getItemAt(0).getText().toString());
                node.selectionController.hideToolbar();
                return Boolean.TRUE;
            }
            case 6:
                if (state.onImeAction != null) {
                    state.onImeAction.invoke(node.keyboardConfig.imeAction);
                }
                return Boolean.TRUE;
            default:
                // A click focuses the field; the keyboard is the stand-in renderer's.
                if (!state.hasFocus()) {
                    FocusHandle.requestFocus(node.focusHandle);
                }
                return Boolean.TRUE;
        }
    }

    private ClipboardManager clipboard() {
        Context context = ComposeUtils.requireOwner(node).view.get().getContext();
        return (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    /** Tells onValueChange the text with its selection replaced by inserted and the cursor after it. */
    static void replaceSelection(FieldState state, PageState value, String inserted) {
        String text = value.text.text;
        int start = PackedTextRange.min(value.selection);
        int cursor = start + inserted.length();
        state.onValueChange.accept(new PageState(new AnnotatedText(text.substring(0, start) + inserted
                + text.substring(PackedTextRange.max(value.selection))), PackedTextRange.pack(cursor, cursor), null));
    }
}
