/*
 * Loads two byte tables from a gzip classpath resource, each stored as a big-endian int length
 * followed by that many bytes, rules first and exceptions second. readDatabase reads both before
 * setting either field, and sets them together under this object's lock. It then counts down
 * readCompleteLatch in every case, so a thread waiting on the latch wakes even when the resource
 * is missing or reading throws.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.zip.GZIPInputStream;

/**
 * Reads the public-suffix list once (OkHttp's publicsuffixes.gz, served with the OkHttp jar): a
 * gzip stream of the rules and the exception rules, each an int length then the bytes.
 */
public final class DatabaseReader {
    public final byte kind;
    public final AtomicBoolean loadStarted = new AtomicBoolean(false);
    public final CountDownLatch readCompleteLatch = new CountDownLatch(1);
    public final String resourcePath = "publicsuffixes.gz";
    public ByteSequence bytes;
    public ByteSequence exceptionBytes;
    public IOException readFailure;

    public DatabaseReader(byte kind) {
        this.kind = kind;
    }

    /** Loads both lists; waiting readers are released whether or not it succeeds. */
    public void readDatabase() throws IOException {
        try {
            InputStream in = DatabaseReader.class.getResourceAsStream("/okhttp3/internal/publicsuffix/" + resourcePath);
            // A missing resource returns without an error and leaves bytes and exceptionBytes
            // null; the finally block still releases the latch.
            if (in == null) {
                return;
            }
            try (DataInputStream data = new DataInputStream(new BufferedInputStream(new GZIPInputStream(in)))) {
                byte[] rules = new byte[data.readInt()];
                data.readFully(rules);
                byte[] exceptions = new byte[data.readInt()];
                data.readFully(exceptions);
                synchronized (this) {
                    bytes = new ByteSequence(rules);
                    exceptionBytes = new ByteSequence(exceptions);
                }
            }
        } finally {
            readCompleteLatch.countDown();
        }
    }
}
