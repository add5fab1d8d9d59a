package unnamed;

import java.io.File;
import java.io.IOException;

/**
 * The filter-list store as the list editor reads it (FilterListUpdateCoroutine takes it under the
 * name FilterListStore): openList gives a file list's editable text, like FilterListLoader2's
 * text kind.
 */
public final class EditableListStore {
    public final ArticleSource store;

    public EditableListStore(ArticleSource store) {
        this.store = store;
    }

    /**
     * The text of the file list id, read under the store lock; null for a file over 128 KiB, too
     * large to edit. An unknown id or a list of another type is an IllegalArgumentException, a
     * missing file an IOException.
     */
    public String openList(String id) throws IOException {
        synchronized (store) {
            FilterItem found = null;
            for (FilterItem item : store.readLists()) {
                if (item.id.equals(id)) {
                    found = item;
                    break;
                }
            }
            if (found == null) {
                throw new IllegalArgumentException("Unknown filter list");
            }
            if (found.type != SourceType.FILE) {
                throw new IllegalArgumentException("Only file lists have editable text");
            }
            File file = store.fileFor(id);
            if (!file.isFile()) {
                throw new IOException("Original filter list is missing");
            }
            if (file.length() > 131072L) {
                return null;
            }
            return Files.readText(file, Charsets.UTF_8);
        }
    }
}
