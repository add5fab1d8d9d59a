/*
 * The selection and name are set synchronously, before the launch, so they reflect the pick while
 * the read is still pending. ViewLoadCoroutine kind 6, not this class, writes fileContent,
 * contentRead and menuOpen.
 */
package unnamed;

import java.io.File;

/**
 * A file row's menu button: the row's file becomes the selected one, its name the rename input,
 * and its text is read off the main thread (ViewLoadCoroutine 6); the menu opens once the read
 * is done, with the text (for the preview) and whether it could be read.
 */
public final class FileActionCallback implements Action {
    private final File file;
    private final CommandScope scope;
    private final MutableStateAlias selectedFile;
    private final MutableStateAlias nameInput;
    private final MutableStateAlias fileContent;
    private final MutableStateAlias contentRead;
    private final MutableStateAlias menuOpen;

    public FileActionCallback(File file, String path, CommandScope scope, MutableStateAlias selectedFile, MutableStateAlias nameInput, MutableStateAlias fileContent,
            MutableStateAlias contentRead, MutableStateAlias menuOpen) {
        this.file = file;
        this.scope = scope;
        this.selectedFile = selectedFile;
        this.nameInput = nameInput;
        this.fileContent = fileContent;
        this.contentRead = contentRead;
        this.menuOpen = menuOpen;
    }

    @Override
    public Object invoke() {
        selectedFile.setValue(file);
        nameInput.setValue(file.getName());
        // EmptyCoroutineContext adds nothing to the scope's context, so the coroutine runs with
        // whatever dispatcher the scope carries.
        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT,
                (kotlin.jvm.functions.Function2) new ViewLoadCoroutine(file, selectedFile, fileContent, contentRead, menuOpen, null, (byte) 6));
        // Returns at once; the launched job is not kept here.
        return Unit.INSTANCE;
    }
}
