package unnamed;

/** The composition's clipboard (LocalClipboard); screens hand it to their copy tasks. */
public interface ComposeClipboard extends androidx.compose.ui.platform.Clipboard {
}
