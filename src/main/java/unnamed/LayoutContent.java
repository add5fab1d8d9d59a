/*
 * Captures the arguments of one Helpers.contentRow call so that h can replay it with a composer.
 */
package unnamed;

public final class LayoutContent implements Function2 {

    public final String title;
    public final String description;
    public final boolean enabled;
    public final String tooltip;
    public final boolean visible;
    public final UnaryFunction colors;
    public final Function3Alias shape;
    public final ComposableLambdaAlias composer;
    public final int flags;
    public final short size;

    public LayoutContent(String title, String description, boolean enabled, String tooltip, boolean visible,
                  UnaryFunction colors, Function3Alias shape, ComposableLambdaAlias content, int size, int flags) {
        this.title = title;
        this.description = description;
        this.enabled = enabled;
        this.tooltip = tooltip;
        this.visible = visible;
        this.colors = colors;
        this.shape = shape;
        this.composer = content;
        // The ninth constructor argument is stored in flags and the tenth, narrowed to short, in
        // size; callers must pass them in that order.
        this.flags = size;
        this.size = (short) flags;
    }

    @Override
    public final Object h(Object composer, Object p2) {
        // Bit 0 is forced on before t31.O, so flags 4 becomes 5.
        int changed = t31.O(this.flags | 1);
        Helpers.contentRow(this.title,this.description,this.enabled,this.tooltip,this.visible,this.colors,this.shape,this.composer,(ComposerBase) composer, changed,size);
        return UnitAlias.a;
    }
}
