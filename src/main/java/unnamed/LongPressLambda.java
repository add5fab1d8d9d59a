/*
 * Invoking the action reads only value, title and clipboard, and it returns Unit whether or not
 * anything was copied.
 */
package unnamed;

import android.content.ClipData;

import androidx.compose.ui.platform.ClipEntry;

/** A settings row's long press: copies the row's value to the clipboard, labelled with its title. */
public final class LongPressLambda implements Action {
    private final CallbackConsumer onReset;
    private final String value;
    private final CoroutineScopeRef scope;
    private final String title;
    private final ClipboardAccess clipboard;

    public LongPressLambda(CallbackConsumer onReset, String value, CoroutineScopeRef scope, String title, ClipboardAccess clipboard) {
        this.onReset = onReset;
        this.value = value;
        this.scope = scope;
        this.title = title;
        this.clipboard = clipboard;
    }

    @Override
    public Object invoke() {
        // A null value copies nothing and leaves the clipboard's current contents in place.
        if (value != null) {
            // title becomes the clip label and value the plain text: title "Port" with value
            // "8080" gives the label "Port" and the text "8080".
            clipboard.setClipEntry(new ClipEntry(ClipData.newPlainText(title, value)));
        }
        return Unit.INSTANCE;
    }
}
