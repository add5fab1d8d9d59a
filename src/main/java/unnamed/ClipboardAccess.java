package unnamed;

/** A name of the composition's clipboard (see androidx.compose.ui.platform.Clipboard). */
public interface ClipboardAccess extends androidx.compose.ui.platform.Clipboard, m80 {
}
