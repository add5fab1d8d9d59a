/*
 * A single static helper: a file is shown by File.getName(), which is its last path segment with
 * the folders removed.
 */
package unnamed;

import java.io.File;

/** File helpers for the local-files screens. */
public final class FileTools {
    private FileTools() {
    }

    /** The name a file is shown under: its last path segment. */
    public static String displayName(File file) {
        return file.getName();
    }
}
