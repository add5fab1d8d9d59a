/*
 * Chooses the cache file path, and hands compiled-rule loading to loadCompiled unchanged.
 */
package unnamed;

import java.io.File;

/**
 * A compiled-rules cache file (TaggedHolder kind 12). Given a directory, the file is the
 * directory's "combined.bin" (the cache of all enabled lists together); a per-list file is
 * named by its digest. writer replaces the file atomically.
 */
public final class CacheFile extends TaggedHolder {
    public final AtomicWriter writer;

    public CacheFile(File path) {
        // A path ending in .bin is the file itself; any other path is taken as a folder, so
        // cache/lists becomes cache/lists/combined.bin.
        super(path.getName().endsWith(".bin") ? path : new File(path, "combined.bin"));
        // Reads the secondary object that the TaggedHolder constructor set up; the cast throws if
        // that object is not an AtomicWriter.
        this.writer = (AtomicWriter) this.secondary;
    }

    /** loadCompiled under the name the rule engine uses. */
    public static CompileResult loadRulesFromFile(CacheFile file, byte[] digest, boolean trusted, int maxRecords,
            Action onHeaderMatched, SwitchedFunction timingSink, int flags) {
        // Every argument is passed through as it is.
        return loadCompiled(file, digest, trusted, maxRecords, onHeaderMatched, timingSink, flags);
    }
}
