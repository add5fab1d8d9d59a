/*
 * An immutable entry whose name and title are set to the same references as fileName and
 * displayName, so each pair always matches.
 */
package unnamed;

/**
 * An entry of a file or item picker: the file name and the name shown (matched by the search),
 * an optional second line and icon, and the value handed on when it is picked. name is the file
 * name and title the shown name under the names the list rows use.
 */
public final class FileItem {
    public final String fileName;
    public final String displayName;
    public final String name;
    public final String title;
    public final String subtitle;
    public final int icon;
    /**
     * Handed on unchanged when the entry is picked; it may be of any type, or null.
     */
    public final Object value;

    public FileItem(String fileName, String displayName, String subtitle, int icon, Object value) {
        this.fileName = fileName;
        this.displayName = displayName;
        this.name = fileName;
        this.title = displayName;
        this.subtitle = subtitle;
        this.icon = icon;
        this.value = value;
    }
}
