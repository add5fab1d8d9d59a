package unnamed;

import android.content.ClipData;
import android.content.Context;

import java.io.File;

/**
 * A file row's menu: copy the file's URI (labelled title), share and rename the selected file.
 * Each item closes the menu; share and rename hand the file to the screen through their request
 * states. Rename has no label string of its own; it is the edit icon.
 */
public final class FileMenuContent implements Function2 {
    private static final StockContent RENAME_ICON = new StockContent(StockContent.EDIT);

    private final String fileUri;
    private final Context context;
    private final m80 clipboard;
    private final String title;
    private final mr2 selectionEnabled;
    private final mr2 selectedFile;
    private final mr2 renameRequest;
    private final mr2 shareRequest;

    public FileMenuContent(HistoryController history, String fileUri, rt2 navController, CommandScope scope, Context context,
            m80 clipboard, String title, mr2 selectionEnabled, mr2 selectedFile, mr2 renameRequest, String sizeText,
            mr2 shareRequest, mr2 refreshTrigger, mr2 filterText, mr2 sortOrder) {
        this.fileUri = fileUri;
        this.context = context;
        this.clipboard = clipboard;
        this.title = title;
        this.selectionEnabled = selectionEnabled;
        this.selectedFile = selectedFile;
        this.renameRequest = renameRequest;
        this.shareRequest = shareRequest;
    }

    @Override
    public Object h(Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = (Integer) changed;
        if (c.shouldExecute(flags & 1, (flags & 3) != 2)) {
            SettingRows.textButton(c, -1934639082, title, SettingRows.action(() -> {
                close();
                clipboard.setClipEntry(new androidx.compose.ui.platform.ClipEntry(ClipData.newPlainText(title, fileUri)));
            }));
            SettingRows.textButton(c, -1934639083, context.getString(R.string.share), request(shareRequest));
            ActionButton.a(request(renameRequest), null, true, null, null, RENAME_ICON, c, 0, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /** An item that closes the menu and puts the selected file in target. */
    private Action request(mr2 target) {
        return SettingRows.action(() -> {
            File file = (File) selectedFile.getValue();
            close();
            target.setValue(file);
        });
    }

    private void close() {
        selectionEnabled.setValue(Boolean.FALSE);
    }
}
