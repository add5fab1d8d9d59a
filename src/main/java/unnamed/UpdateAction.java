/*
 * Copies the clipboard's first text item into the file info card's name state when the action
 * runs. The clipboard is stored untyped and is read only when it is a Compose Clipboard. Any other
 * object, an empty clip or a first item without text leaves the name unchanged.
 */
package unnamed;

import android.content.ClipData;

import androidx.compose.ui.platform.Clipboard;
import androidx.compose.ui.platform.ClipEntry;

/** Kind 1: the file info card's paste; the clipboard's text, when it has some, becomes the name. */
public final class UpdateAction implements Action {
    private final CoroutineScopeAlias scope;
    private final Object clipboard;
    private final MutableStateAlias name;
    private final byte kind;

    public UpdateAction(CoroutineScopeAlias scope, Transformer4 clipboard, MutableStateAlias name, byte kind) {
        this.scope = scope;
        this.clipboard = clipboard;
        this.name = name;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Kind 1 is the only kind; any other kind throws on every call.
        if (kind != 1) {
            throw new IllegalStateException("Unknown kind " + kind);
        }
        // LocalClipboard's value is the composition's Clipboard, whatever the card typed it as.
        ClipEntry entry = clipboard instanceof Clipboard ? ((Clipboard) clipboard).getClipEntry() : null;
        ClipData clip = entry == null ? null : entry.clipData;
        // Only item 0 is read. Any non-null text replaces the name, even empty text, and toString
        // drops styling.
        if (clip != null && clip.getItemCount() > 0 && clip.getItemAt(0).getText() != null) {
            name.setValue(clip.getItemAt(0).getText().toString());
        }
        // Returns Unit whether or not the name changed.
        return Unit.INSTANCE;
    }
}
