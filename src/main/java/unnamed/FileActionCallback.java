package unnamed;

import java.io.File;

/**
 * A file row's menu button: the row's file becomes the selected one and the menu opens; a rename,
 * delete or share asked for an earlier file is dropped.
 */
public final class FileActionCallback implements Action {
    private final File file;
    private final mr2 selectedFile;
    private final mr2 deleteRequest;
    private final mr2 renameRequest;
    private final mr2 shareRequest;
    private final mr2 selectionEnabled;

    public FileActionCallback(File file, String path, CommandScope scope, mr2 selectedFile, mr2 deleteRequest, mr2 renameRequest,
            mr2 shareRequest, mr2 selectionEnabled) {
        this.file = file;
        this.selectedFile = selectedFile;
        this.deleteRequest = deleteRequest;
        this.renameRequest = renameRequest;
        this.shareRequest = shareRequest;
        this.selectionEnabled = selectionEnabled;
    }

    @Override
    public Object invoke() {
        deleteRequest.setValue(null);
        renameRequest.setValue(null);
        shareRequest.setValue(null);
        selectedFile.setValue(file);
        selectionEnabled.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
