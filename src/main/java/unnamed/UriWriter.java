/*
 * Writes a string into a document the user picked, through the content resolver.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Writes text to a document the user picked (a content URI), replacing what it held. kind 0 is
 * the settings export.
 */
public final class UriWriter {
    public final Context context;
    public final Uri uri;
    public final byte kind;

    public UriWriter(Context context, Uri uri, int kind) {
        this.context = context;
        this.uri = uri;
        this.kind = (byte) kind;
    }

    /** Writes text as UTF-8; failures are thrown to the caller, which reports them. */
    public void write(String text) throws IOException {
        // Mode "wt" truncates first, so shorter text leaves no old bytes behind. The stream closes
        // when the block ends, even after a failure.
        try (OutputStream out = context.getContentResolver().openOutputStream(uri, "wt")) {
            if (out == null) {
                // openOutputStream can return null; that case becomes FileNotFoundException naming
                // the URI.
                throw new FileNotFoundException(uri.toString());
            }
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
    }
}
