/*
 * An Action that launches the clipboard copy as a coroutine in scope, then dismisses the sheet
 * straight away without waiting for the copy to finish.
 */
package unnamed;

import android.content.Context;

/** The link sheet's Copy: puts the link on the clipboard (in scope), then closes the sheet. */
public final class CopyTask implements Action {
    private final TaskScope scope;
    private final Context context;
    private final String link;
    private final Transformer4 clipboard;
    private final Action dismiss;
    private final byte kind;

    public CopyTask(TaskScope scope, Context context, String link, Transformer4 clipboard, Action dismiss, byte kind) {
        this.scope = scope;
        this.context = context;
        this.link = link;
        this.clipboard = clipboard;
        this.dismiss = dismiss;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // launch only starts ClipboardCopyCoroutine2, and dismiss runs right after it, so the
        // sheet can close while the copy is still pending.
        Equality.launch(scope, null, new ClipboardCopyCoroutine2(clipboard, context, link, null), 3);
        dismiss.invoke();
        return Unit.INSTANCE;
    }
}
