/*
 * Streams input into target in 64 KiB chunks on the coroutine scope it is invoked with. Before
 * each chunk is written it checks that the scope is still active, and after writing it reports
 * progress if a positive size is known. Any I/O failure becomes an IllegalStateException naming
 * the target. On success the return value is the target file itself.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.jvm.functions.Function1;

/**
 * Copies a media stream into a file on a background dispatcher (kind 1), telling onProgress the
 * fraction copied when the size is known; returns the file. Cancellation stops it between chunks.
 */
public final class MediaCopyTask implements Function2<Object, Object, Object> {
    public final File target;
    public final InputStream input;
    public final Long size;
    public final Function1<Object, kotlin.Unit> onProgress;
    public final Object completion;
    public final byte kind;

    public MediaCopyTask(File target, InputStream input, Long size, Function1<Object, kotlin.Unit> onProgress, Object completion, int kind) {
        this.target = target;
        this.input = input;
        this.size = size;
        this.onProgress = onProgress;
        this.completion = completion;
        this.kind = (byte) kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        // Only the output stream is opened and closed here; the input stream is read but not
        // closed by this method.
        try (OutputStream out = new FileOutputStream(target)) {
            // Reads 65,536 bytes at most per pass; a read of -1 ends the loop, while a read of 0
            // goes round again.
            byte[] buffer = new byte[64 * 1024];
            long copied = 0;
            int read;
            while ((read = input.read(buffer)) >= 0) {
                // Checked after a read and before its write, so a cancelled scope throws here and
                // the file keeps only the chunks already written.
                kotlinx.coroutines.CoroutineScopeKt.ensureActive(coroutineScope);
                out.write(buffer, 0, read);
                copied += read;
                // A null, zero or negative size skips progress, which also avoids dividing by
                // zero.
                if (size != null && size > 0 && onProgress != null) {
                    // Example: a 200,000-byte stream reports 0.32768 after its first chunk. The
                    // cap at 1 holds the figure at 1 when more bytes arrive than size said.
                    onProgress.invoke(Math.min(1f, copied / (float) size));
                }
            }
        } catch (IOException e) {
            // Wraps the cause so the failure also shows which file was being written.
            throw new IllegalStateException("Copying media into " + target + " failed", e);
        }
        return target;
    }
}
