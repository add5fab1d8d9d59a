/*
 * A static wrapper over Kotlin's deleteRecursively. Java callers can remove a file or a whole
 * directory tree and get false if any entry remained.
 */
package unnamed;

import java.io.File;

/** File helpers (Kotlin's kotlin.io extensions). */
public final class FileUtils {
    private FileUtils() {
    }

    /** Deletes file and, for a directory, everything in it; false if something could not be deleted. */
    public static boolean deleteRecursively(File file) {
        return kotlin.io.FilesKt.deleteRecursively(file);
    }
}
