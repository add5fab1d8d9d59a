/*
 * Builds a file row's menu as a composable lambda and links each item to state the screen shares.
 * Every item first sets menuOpen to false. After that it either acts at once, by queuing fileUri
 * in the history and opening the web view or by putting fileUri on the clipboard, or it raises one
 * of the showViewer, showRename or showDelete flags that the list's dialogs watch. selectedFile
 * supplies the size line, and contentRead decides whether the preview item appears at all.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.text.format.Formatter;

import java.io.File;

/**
 * A file row's menu (see FileActionCallback, which opens it): the file's size, open the file in the
 * kiosk's web view, preview the file's text (once it could be read), copy the file's URI (labelled
 * title), rename and delete. Each item closes the menu, keeping the selected file and its text for
 * the dialog it opens (fileManagerList's preview, rename and delete dialogs, by their flags).
 */
public final class FileMenuContent implements Function2 {
    /**
     * A single icon descriptor, built once and shared by the rename button of every menu.
     */
    private static final StockContent RENAME_ICON = new StockContent(StockContent.EDIT);

    private final HistoryController history;
    private final String fileUri;
    private final NavControllerBase navController;
    private final Context context;
    private final ComposeClipboard clipboard;
    private final String title;
    private final MutableStateAlias menuOpen;
    private final MutableStateAlias selectedFile;
    private final String sizeText;
    private final MutableStateAlias contentRead;
    private final MutableStateAlias showViewer;
    private final MutableStateAlias showRename;
    private final MutableStateAlias showDelete;

    public FileMenuContent(HistoryController history, String fileUri, NavControllerBase navController, CommandScope scope, Context context,
            ComposeClipboard clipboard, String title, MutableStateAlias menuOpen, MutableStateAlias selectedFile, MutableStateAlias fileContent, String sizeText,
            MutableStateAlias contentRead, MutableStateAlias showViewer, MutableStateAlias showRename, MutableStateAlias showDelete) {
        this.history = history;
        this.fileUri = fileUri;
        this.navController = navController;
        this.context = context;
        this.clipboard = clipboard;
        this.title = title;
        this.menuOpen = menuOpen;
        this.selectedFile = selectedFile;
        this.sizeText = sizeText;
        this.contentRead = contentRead;
        this.showViewer = showViewer;
        this.showRename = showRename;
        this.showDelete = showDelete;
    }

    @Override
    public Object h(Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = (Integer) changed;
        if (c.shouldExecute(flags & 1, (flags & 3) != 2)) {
            // This is read on every composition, so the size line always follows whichever file is
            // selected now.
            File file = (File) selectedFile.getValue();
            // The size row sits in its own replace group. When a null file makes it disappear, the
            // groups of the buttons after it do not shift.
            c.startReplaceGroup(-1934639086);
            if (file != null) {
                // The file's length in bytes is formatted with the context's locale units and
                // placed after sizeText and a colon.
                SettingRowLayout.text(sizeText + ": " + Formatter.formatFileSize(context, file.length()), c);
            }
            c.endReplaceGroup();
            // The kiosk loads the file's URI (the pending URL the web view screen takes up) and shows the web view.
            SettingRows.textButton(c, -1934639083, context.getString(R.string.open), SettingRows.action(() -> {
                menuOpen.setValue(Boolean.FALSE);
                history.loadUrl(fileUri);
                NavigationHelper.openWebView((AppNavController) navController);
            }));
            // The preview item appears only once contentRead is true. The value is unboxed as a
            // Boolean, so it must never be null.
            if ((Boolean) contentRead.getValue()) {
                SettingRows.textButton(c, -1934639084, context.getString(R.string.preview), open(showViewer));
            }
            // title serves twice: as the item's label and as the clip's label. The clip's text is
            // fileUri.
            SettingRows.textButton(c, -1934639082, title, SettingRows.action(() -> {
                menuOpen.setValue(Boolean.FALSE);
                clipboard.setClipEntry(new androidx.compose.ui.platform.ClipEntry(ClipData.newPlainText(title, fileUri)));
            }));
            // Rename is drawn as an enabled icon button using RENAME_ICON rather than as a text
            // row. It closes the menu and raises showRename in the same way as the text items.
            ActionButton.a(open(showRename), null, true, null, null, RENAME_ICON, c, 0, 0);
            SettingRows.textButton(c, -1934639085, context.getString(R.string.delete), open(showDelete));
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /** An item that closes the menu and shows the dialog whose flag is dialog. */
    private Action open(MutableStateAlias dialog) {
        // The returned action performs both steps in this order every time it runs, so the dialog
        // flag is raised only after the menu has been closed.
        return SettingRows.action(() -> {
            menuOpen.setValue(Boolean.FALSE);
            dialog.setValue(Boolean.TRUE);
        });
    }
}
