/*
 * Adapts the Compose clipboard to Transformer4: writes and reads go straight through setClipEntry
 * and getClipEntry, converting between Producer and ClipEntry.
 */
package unnamed;

/** A name of the composition's clipboard (see androidx.compose.ui.platform.Clipboard). */
public interface ClipboardAccess extends androidx.compose.ui.platform.Clipboard, ComposeClipboard, Transformer4 {
    /** setClipEntry as the suspending clipboard call (it never suspends here). */
    @Override
    default Object transform(Producer producer, ContinuationAlias continuation) {
        // A null producer becomes a null entry, and because the call finishes at once Unit is
        // returned rather than the suspension marker.
        setClipEntry(producer == null ? null : new androidx.compose.ui.platform.ClipEntry(producer.clipData));
        return Unit.INSTANCE;
    }

    /** getClipEntry as the suspending clipboard call: the clip, or null when there is none. */
    @Override
    default Object transformSingle(ResultHolder result) {
        androidx.compose.ui.platform.ClipEntry entry = getClipEntry();
        return entry == null ? null : new ClipPayload(entry.clipData);
    }
}
