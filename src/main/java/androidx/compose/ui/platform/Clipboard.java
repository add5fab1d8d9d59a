/*
 * Getter and setter for the current clip entry; AndroidClipboard uses null to mean no clip.
 */
package androidx.compose.ui.platform;

/** The clipboard a composition sees (LocalClipboard); ClipboardAccess is another name. */
public interface Clipboard {
    ClipEntry getClipEntry();

    void setClipEntry(ClipEntry entry);
}
