/*
 * Immutable pair; the icon field is an untyped Object, so any icon source fits.
 */
package unnamed;

/** A row of an icon (a painter or drawable resource) and its label. */
public final class IconLabelItem {
    public final Object icon;
    public final String label;

    public IconLabelItem(Object icon, String label) {
        this.icon = icon;
        this.label = label;
    }
}
