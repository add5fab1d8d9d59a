package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Imports a picked document into the files folder (kind 2): busy while copying, progress as the
 * copied share of the document's size, then the list is read again. Copying runs off the main
 * thread; the states are written back on it.
 */
public final class FileListCallback implements CallbackConsumer {
    private final Object scope;
    private final Context context;
    private final File directory;
    private final StateView busy;
    private final FloatBox progress;
    private final StateBox files;
    private final int kind;

    public FileListCallback(Object scope, Context context, File directory, StateView busy, FloatBox progress, StateBox files, int kind) {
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
        if (!(result instanceof Uri uri)) {
            return kotlin.Unit.INSTANCE;
        }
        Handler main = new Handler(Looper.getMainLooper());
        ((StateCell) busy).setValue(Boolean.TRUE);
        progress.value = 0f;
        new Thread(() -> {
            try {
                copy(uri);
            } catch (IOException | RuntimeException e) {
                android.util.Log.w("FileListCallback", "File import failed", e);
            }
            main.post(() -> {
                files.setValue(CharUtils.listEntries(directory));
                ((StateCell) busy).setValue(Boolean.FALSE);
            });
        }, "file-import").start();
        return kotlin.Unit.INSTANCE;
    }

    private void copy(Uri uri) throws IOException {
        String name = "imported";
        long size = -1;
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                int sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE);
                if (nameIndex >= 0 && cursor.getString(nameIndex) != null) {
                    name = new File(cursor.getString(nameIndex)).getName();
                }
                if (sizeIndex >= 0 && !cursor.isNull(sizeIndex)) {
                    size = cursor.getLong(sizeIndex);
                }
            }
        }
        directory.mkdirs();
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(new File(directory, name))) {
            if (in == null) {
                throw new IOException("Cannot open " + uri);
            }
            byte[] buffer = new byte[8192];
            long copied = 0;
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                copied += read;
                if (size > 0) {
                    progress.value = Math.min(1f, (float) copied / size);
                }
            }
        }
        progress.value = 1f;
    }
}
