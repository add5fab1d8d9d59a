package unnamed;

import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The file transfer screen's effect: copies the document at uri into file, moving progress from 0
 * to 1 as bytes arrive (when the size is known). The file goes to onDone, a failure to onError
 * (the partial file is deleted); onFinished runs after either.
 */
public final class TransferEffect extends SuspendLambdaBase implements Function2 {
    public final BaseComponentActivity activity;
    public final Uri uri;
    public final File file;
    public final CallbackConsumer onError;
    public final Action onFinished;
    public final CallbackConsumer onDone;
    public final FloatState progress;

    public TransferEffect(BaseComponentActivity activity, Uri uri, File file, CallbackConsumer onError, Action onFinished,
            CallbackConsumer onDone, FloatState progress, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.uri = uri;
        this.file = file;
        this.onError = onError;
        this.onFinished = onFinished;
        this.onDone = onDone;
        this.progress = progress;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        Continuation frame = create(ForeignContinuation.of((kotlin.coroutines.Continuation<?>) completion), scope);
        return ((TransferEffect) frame).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object scope) {
        return new TransferEffect(activity, uri, file, onError, onFinished, onDone, progress, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Results.throwOnFailure(result);
        try {
            long total = sizeOf(uri);
            long copied = 0;
            try (InputStream in = activity.getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(file)) {
                if (in == null) {
                    throw new java.io.FileNotFoundException(uri.toString());
                }
                byte[] buffer = new byte[64 * 1024];
                int n;
                while ((n = in.read(buffer)) >= 0) {
                    out.write(buffer, 0, n);
                    copied += n;
                    if (total > 0) {
                        progress.setFloatValue(Math.min(1.0f, (float) copied / total));
                    }
                }
            }
            progress.setFloatValue(1.0f);
            onDone.invoke(file);
        } catch (Exception e) {
            file.delete();
            onError.invoke(e);
        } finally {
            onFinished.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }

    private long sizeOf(Uri document) {
        try (Cursor cursor = activity.getContentResolver().query(document, new String[] {OpenableColumns.SIZE}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getLong(0);
            }
        } catch (Exception ignored) {
            // Unknown size: progress then jumps to 1 at the end.
        }
        return -1;
    }
}
