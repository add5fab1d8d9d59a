/*
 * Each invoke replaces the files state with a fresh CharUtils.listEntries result for the same
 * directory, so readers of files see the current contents.
 */
package unnamed;

/** Reads the files folder again after a change and shows the new list. */
public final class FileListEntries implements Action {
    private final java.io.File directory;
    private final StateBox files;

    public FileListEntries(java.io.File directory, StateBox files) {
        this.directory = directory;
        this.files = files;
    }

    @Override
    public Object invoke() {
        files.setValue(CharUtils.listEntries(directory));
        return kotlin.Unit.INSTANCE;
    }
}
