/*
 * When run, this action reads the first text item from a Compose Clipboard and passes it, along
 * with the validator and both states, to FieldCallbacks.update. All of the work happens
 * synchronously inside invoke.
 */
package unnamed;

import android.content.ClipData;

/**
 * The search field's paste button (kind 10): the clipboard's first text item becomes the draft,
 * validated like typed text. The clipboard is read directly (its stand-in is not suspending), so
 * the composition's scope is only kept.
 */
public final class ScopedAction implements Action {
    public final ActionScope scope;
    public final Object clipboard;
    public final CallbackConsumer validator;
    public final MutableState draft;
    public final MutableState error;
    public final byte kind;

    public ScopedAction(ActionScope scope, Transformer4 clipboard, CallbackConsumer validator, MutableState draft,
            MutableState error, byte kind) {
        this.scope = scope;
        this.clipboard = clipboard;
        this.validator = validator;
        this.draft = draft;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Nothing happens unless the stored clipboard object is a Compose Clipboard; with any
        // other object the action does nothing.
        if (clipboard instanceof androidx.compose.ui.platform.Clipboard board) {
            androidx.compose.ui.platform.ClipEntry entry = board.getClipEntry();
            ClipData data = entry != null ? entry.getClipData() : null;
            // The action needs a clip entry, at least one item and non-null text on item 0. An
            // empty clipboard or an item without text, such as a URI-only item, leaves draft and
            // error untouched.
            if (data != null && data.getItemCount() > 0 && data.getItemAt(0).getText() != null) {
                // Only item 0 is used, and it is converted to a plain String, so any styling spans
                // are dropped before the text is passed on.
                FieldCallbacks.update(validator, draft, error, data.getItemAt(0).getText().toString());
            }
        }
        return Unit.INSTANCE;
    }
}
