package unnamed;

/** The composition's clipboard (LocalClipboard) under a short name; screens hand it to their copy tasks. */
public interface m80 extends androidx.compose.ui.platform.Clipboard {
}
