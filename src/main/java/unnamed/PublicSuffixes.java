/*
 * Builds one text of public suffix rules from a gzipped classpath resource, once, through a lazy
 * value. The rules block is kept exactly as read, and each exception line is appended after it
 * with a "!" prefix.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPInputStream;

/**
 * The public suffix list for the page runtime, which needs it to match "example.*" routes: one
 * rule per line, exception rules with a leading "!". It comes from the copy OkHttp ships
 * (okhttp3/internal/publicsuffix/publicsuffixes.gz: a length-prefixed block of rules, then one of
 * exceptions, each newline-separated).
 */
public final class PublicSuffixes {
    public static final LazyValue encoded = new LazyValue(new Action() {
        @Override
        public Object invoke() {
            return load();
        }
    });

    private PublicSuffixes() {
    }

    static String load() {
        // A missing resource makes getResourceAsStream return null, which becomes an
        // IllegalStateException here instead of a later NullPointerException.
        try (InputStream raw = PublicSuffixes.class.getClassLoader()
                .getResourceAsStream("okhttp3/internal/publicsuffix/publicsuffixes.gz")) {
            if (raw == null) {
                throw new IllegalStateException("Public suffix list missing from the classpath");
            }
            DataInputStream in = new DataInputStream(new GZIPInputStream(raw));
            // Each block is preceded by its byte length as a big-endian int; readFully throws an
            // EOFException, wrapped below, if the stream ends early.
            byte[] rules = new byte[in.readInt()];
            in.readFully(rules);
            byte[] exceptions = new byte[in.readInt()];
            in.readFully(exceptions);
            StringBuilder text = new StringBuilder(new String(rules, StandardCharsets.UTF_8));
            for (String exception : new String(exceptions, StandardCharsets.UTF_8).split("\n")) {
                // Skips empty pieces, such as the one between two newlines in a row, so no bare
                // "!" line is written.
                if (!exception.isEmpty()) {
                    // The leading newline separates each exception from what precedes it;
                    // exceptions a and b append a newline, !a, a newline and !b.
                    text.append("\n!").append(exception);
                }
            }
            return text.toString();
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read the public suffix list", e);
        }
    }
}
