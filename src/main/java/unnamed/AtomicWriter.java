/*
 * Writes the content to name.new, syncs it to disk, parks the old file as name.bak, then renames
 * the new file into place. reset, called before a read, puts the old file back if a replace
 * stopped halfway, so each step leaves a state it can recover.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Replaces a file all at once: the content goes to "name.new", the old file is kept as
 * "name.bak" until the new one is in place, so a crash leaves either the old or the new file.
 */
public final class AtomicWriter {
    public final File file;

    public AtomicWriter(File file) {
        this.file = file;
    }

    /** Runs task on a stream to the new file and moves it into place. */
    public void write(CallbackConsumer task) throws IOException {
        File parent = file.getAbsoluteFile().getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        File fresh = new File(file.getPath() + ".new");
        File backup = new File(file.getPath() + ".bak");
        // Syncing before any rename puts the new content on disk before the old file is touched.
        try (FileOutputStream out = new FileOutputStream(fresh)) {
            task.invoke(out);
            out.flush();
            out.getFD().sync();
        } catch (IOException | RuntimeException e) {
            fresh.delete();
            throw e;
        }
        // A stale backup is removed first, because File.renameTo may fail when its destination
        // exists.
        backup.delete();
        // If the old file cannot be moved aside the replace stops here, with the original still in
        // place.
        if (file.exists() && !file.renameTo(backup)) {
            fresh.delete();
            throw new IOException("Cannot move " + file + " aside");
        }
        if (!fresh.renameTo(file)) {
            // Puts the old file back when the new one cannot take its name.
            backup.renameTo(file);
            throw new IOException("Cannot replace " + file);
        }
        backup.delete();
    }

    /**
     * Before a read: a left-over backup means the last replace did not finish, so the backup is
     * the good file; an unfinished new file is dropped.
     */
    public void reset() {
        File backup = new File(file.getPath() + ".bak");
        // A backup means the old file was moved aside but the replace did not complete, so it wins
        // over whatever is at the target name.
        if (backup.exists()) {
            file.delete();
            backup.renameTo(file);
        }
        new File(file.getPath() + ".new").delete();
    }
}
