/*
 * Reads a whole file into memory in one go. readBytes loads every byte through java.nio, and
 * readText decodes those bytes with the given charset.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;

/** Kotlin's file helpers (kotlin.io.readText, readBytes) under the name the callers use. */
public final class Files {
    private Files() {
    }

    public static String readText(File file, Charset charset) throws IOException {
        // This String constructor replaces malformed input with the charset's replacement
        // character instead of throwing.
        return new String(readBytes(file), charset);
    }

    public static byte[] readBytes(File file) throws IOException {
        return java.nio.file.Files.readAllBytes(file.toPath());
    }
}
