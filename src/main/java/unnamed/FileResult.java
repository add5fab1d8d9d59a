/*
 * A plain holder of final fields that pairs one list's compile result with its cache file and that
 * file's digest. fromCache records whether the result was loaded from that file rather than
 * compiled anew.
 */
package unnamed;

import java.io.File;

/** One list's compile result with its cache file and digest; fromCache when it was read from the file. */
public final class FileResult {
    public final File file;
    public final byte[] digest;
    public final CompileResult result;
    public final boolean fromCache;

    public FileResult(File file, byte[] digest, CompileResult result, boolean fromCache) {
        this.file = file;
        this.digest = digest;
        this.result = result;
        this.fromCache = fromCache;
    }
}
