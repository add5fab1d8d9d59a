/*
 * Captures every argument of one UiHelpers.StatusContainer call and replays that call each time
 * invoke runs. Only the Composer is taken from the invocation, and the change flags are derived
 * afresh from count on every call.
 */
package unnamed;

public final class ToolbarRenderAction implements Function2
{
    public final ComposeModifier modifier;
    public final LayoutScope scope;
    public final LayoutSpec layout;
    public final MeasurePolicy measurePolicy;
    public final int flags;
    public final ItemRenderer theme;
    public final ComposableLambda onClick;
    public final int count;
    
    public ToolbarRenderAction(final ComposeModifier modifier, final LayoutScope scope, final LayoutSpec layout, final MeasurePolicy measurePolicy, final int flags, final ItemRenderer theme, final ComposableLambda onClick, final int count) {
        this.modifier = modifier;
        this.scope = scope;
        this.layout = layout;
        this.measurePolicy = measurePolicy;
        this.flags = flags;
        this.theme = theme;
        this.onClick = onClick;
        this.count = count;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The second argument is only checked to be an Integer: a null or any other type throws.
        // Its value is not used.
        final Composer composer = (Composer)o;
        ((Integer)o2).getClass();
        // count | 0x1 sets the lowest flag bit before updateChangedFlags processes the flags. For
        // example, a count of 0 becomes 1.
        final int o3 = Bits.updateChangedFlags(this.count | 0x1);
        UiHelpers.StatusContainer(this.modifier, this.scope, this.layout, this.measurePolicy, this.flags, this.theme, this.onClick, composer, o3);
        return Unit.INSTANCE;
    }
}
