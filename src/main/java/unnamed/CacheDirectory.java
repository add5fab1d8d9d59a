/*
 * Builds the lists subfolder under the given base when constructed and keeps it as directory.
 */
package unnamed;

import java.io.File;

/** The folder of per-list cache files ("lists" under the engine's cache folder). */
public final class CacheDirectory {
    public final Object directory;

    public CacheDirectory(File base) {
        File folder = new File(base, "lists");
        // Also creates missing parents; an existing folder is left as it is.
        folder.mkdirs();
        this.directory = folder;
    }
}
