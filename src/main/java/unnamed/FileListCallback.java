package unnamed;

import android.net.Uri;

import java.io.File;

/**
 * The files screen's picked-document callback (kind 2): launches the first commit's upload
 * (FileUploadTask kind 3, as SwitchAction tag 2 does): busy and progress while copying into the
 * folder, then the folder's list read again into files and a toast.
 */
public final class FileListCallback implements CallbackConsumer {
    private final Object scope;
    private final android.content.Context context;
    private final File directory;
    private final StateView busy;
    private final FloatBox progress;
    private final StateBox files;
    private final int kind;

    public FileListCallback(Object scope, android.content.Context context, File directory, StateView busy, FloatBox progress, StateBox files, int kind) {
        this.scope = scope;
        this.context = context;
        this.directory = directory;
        this.busy = busy;
        this.progress = progress;
        this.files = files;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result) {
        // A cancelled picker gives no uri.
        if (!(result instanceof Uri uri)) {
            return kotlin.Unit.INSTANCE;
        }
        kotlinx.coroutines.BuildersKt.launch((kotlinx.coroutines.CoroutineScope) scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT, new FileUploadTask(context, uri, directory,
                        (androidx.compose.runtime.MutableState<?>) busy, progress, (androidx.compose.runtime.MutableState<?>) files, null));
        return kotlin.Unit.INSTANCE;
    }
}
