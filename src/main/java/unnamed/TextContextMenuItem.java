/*
 * A menu entry with a label, leading icon and click callback; the callback receives the argument
 * supplied by MenuItemClickHandler.
 */
package unnamed;

public final class TextContextMenuItem extends StandardMenuEntry {
    public final int leadingIcon;
    public final String label;
    public final CallbackConsumer onClick;

    public TextContextMenuItem(Object key, String label, int leadingIcon, CallbackConsumer onClick) {
        super(key);
        this.label = label;
        this.leadingIcon = leadingIcon;
        this.onClick = onClick;
        // The inherited iconRes field is given the same icon value.
        this.iconRes = leadingIcon;
    }

    @Override
    public String toString() {
        // The click callback is left out of the text.
        return "TextContextMenuItem(key=" + key + ", label=\"" + label + "\", leadingIcon=" + leadingIcon + ')';
    }
}
