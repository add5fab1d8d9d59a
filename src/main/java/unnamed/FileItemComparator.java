/*
 * Compares displayName case-insensitively and negates the result for kind 8. Any other kind sorts
 * ascending, so "apple" precedes "Banana".
 */
package unnamed;

import java.util.Comparator;

/** Orders local file items by name, ignoring case: kind 7 A to Z, kind 8 Z to A. */
public final class FileItemComparator implements Comparator<Object> {
    public final byte kind;

    public FileItemComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        int order = String.CASE_INSENSITIVE_ORDER.compare(((FileItem) first).displayName, ((FileItem) second).displayName);
        return kind == 8 ? -order : order;
    }
}
