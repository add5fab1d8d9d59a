/*
 * Fixed holder of one ClipData, reachable both through the public field and through its getter.
 */
package androidx.compose.ui.platform;

import android.content.ClipData;

/** A clipboard entry (ClipEntry): the Android ClipData it carries. */
public final class ClipEntry {
    public final ClipData clipData;

    public ClipEntry(ClipData clipData) {
        this.clipData = clipData;
    }

    public ClipData getClipData() {
        return clipData;
    }
}
