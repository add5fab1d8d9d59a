/*
 * An immutable pair of strings; both are stored as given, so a null link passes through unchanged.
 */
package unnamed;

/** One entry of a link's context menu: its label and the link it acts on (null for none). */
public final class MenuItem {
    public final String label;
    public final String link;

    public MenuItem(String label, String link) {
        this.label = label;
        this.link = link;
    }
}
