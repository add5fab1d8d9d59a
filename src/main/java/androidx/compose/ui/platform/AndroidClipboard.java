/*
 * Adapts the platform ClipboardManager to the clipboard interface. Reading wraps the primary clip
 * in a ClipEntry, and writing either sets the clip or clears it.
 */
package androidx.compose.ui.platform;

import android.content.ClipboardManager;
import android.content.Context;

/** The clipboard over Android's ClipboardManager; ComposeView provides one as LocalClipboard. */
public final class AndroidClipboard implements unnamed.ClipboardAccess {
    private final ClipboardManager manager;

    public AndroidClipboard(Context context) {
        // The service is looked up once, at construction, and reused for every read and write.
        this.manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    @Override
    public ClipEntry getClipEntry() {
        // With no primary clip this returns null rather than an empty entry.
        return manager.hasPrimaryClip() ? new ClipEntry(manager.getPrimaryClip()) : null;
    }

    @Override
    public void setClipEntry(ClipEntry entry) {
        // A null entry clears the primary clip instead of setting one.
        if (entry == null) {
            manager.clearPrimaryClip();
        } else {
            manager.setPrimaryClip(entry.clipData);
        }
    }
}
