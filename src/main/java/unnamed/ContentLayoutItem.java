/*
 * Composable content block that passes twelve stored settings, plus the content lambda it receives
 * at call time, to OutlinedDecorationBox.render. It follows the composer's changed-flag protocol:
 * it works out whether its argument changed, then either renders or skips its group. A
 * ContentLayoutSlot built from five of the settings is wrapped as a composable lambda and passed
 * in render's last content position.
 */
package unnamed;

public final class ContentLayoutItem implements AnchorAnimatable
{
    public final String label;
    public final boolean enabled;
    public final boolean checked;
    public final ItemShape shapeSpec;
    public final Interpolator colorSpec;
    public final boolean expanded;
    public final ComposableLambda leadingContent;
    public final ComposableLambda trailingContent;
    public final ComposableLambda supportingContent;
    public final ComposableLambda overlineContent;
    public final TypographySpec typography;
    public final InsetSpec insetSpec;
    
    public ContentLayoutItem(final String label, final boolean enabled, final boolean checked, final ItemShape shapeSpec, final Interpolator colorSpec, final boolean expanded, final ComposableLambda leadingContent, final ComposableLambda trailingContent, final ComposableLambda supportingContent, final ComposableLambda overlineContent, final TypographySpec typography, final InsetSpec insetSpec) {
        this.label = label;
        this.enabled = enabled;
        this.checked = checked;
        this.shapeSpec = shapeSpec;
        this.colorSpec = colorSpec;
        this.expanded = expanded;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.supportingContent = supportingContent;
        this.overlineContent = overlineContent;
        this.typography = typography;
        this.insetSpec = insetSpec;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        // The arguments arrive untyped: o is the inner content, o2 the Composer and o3 the packed
        // change flags.
        final Function2 function2 = (Function2)o;
        final Composer composer = (Composer)o2;
        int n = ((Number)o3).intValue();
        // If bits 0x6 are clear, the caller did not report whether function2 changed, so the
        // composer is asked: 4 means changed and 2 means the same.
        if ((n & 0x6) == 0x0) {
            n |= (composer.changed(function2) ? 4 : 2);
        }
        // The block renders unless the flags masked with 0x13 equal 0x12, which includes the
        // unchanged-argument mark of 2 set above. The low bit goes to shouldExecute separately.
        if (composer.shouldExecute(n & 0x1, (n & 0x13) != 0x12)) {
            final OutlinedDecorationBox listEntry = OutlinedDecorationBox.INSTANCE;
            final InsetSpec insetSpec = this.insetSpec;
            final boolean enabled = this.enabled;
            final boolean expanded = this.expanded;
            final Interpolator colorSpec = this.colorSpec;
            final TypographySpec typography = this.typography;
            final ComposableLambda w = ArrayToArrayHelper.composableLambda(-656940872, new ContentLayoutSlot(enabled, expanded, colorSpec, typography, insetSpec, (byte)0), composer);
            // Shifts function2's flags three bits left and keeps bits 4 to 6. For example, n = 4
            // gives 0x20.
            listEntry.render(this.label, function2, enabled, this.checked, this.shapeSpec, colorSpec, expanded, this.leadingContent, this.trailingContent, this.supportingContent, this.overlineContent, typography, null, w, composer, n << 3 & 0x70);
        }
        else {
            // Skipping leaves this group's previous output in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
