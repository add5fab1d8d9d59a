/*
 * A composable that draws optional leading content and then the main content, each under a content
 * color that the enabled flag picks from the item colors. Both parts are wrapped in remembered
 * lambdas with fixed keys, and each is provided through the content-color local.
 */
package unnamed;

public final class StyledContent implements ComposableContent {
    public final ComposableContent leading;
    public final ItemColors colors;
    public final boolean enabled;
    public final ComposableContent content;

    public StyledContent(ComposableContent leading, ItemColors colors, boolean enabled, ComposableContent content) {
        this.leading = leading;
        this.colors = colors;
        this.enabled = enabled;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        int intValue = ((Number) obj2).intValue();
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            boolean z = this.enabled;
            ItemColors itemColors = this.colors;
            ComposableContent leading = this.leading;
            // A leading block is drawn in leadingColor when enabled and in disabledLeadingColor
            // otherwise. Without one, an empty group under a different key is still opened and
            // closed.
            if (leading != null) {
                composer.startGroup(-864613220);
                ProvidableLocal local = ContentLocals.contentColor;
                long color = z ? itemColors.leadingColor : itemColors.disabledLeadingColor;
                MaterialHelpers.provideLocal(local.provides(new ColorValue(color)), ComposableLambdas.remember(1241781204, new LeadingContent(leading, (byte) 0), composer), composer, 56);
                composer.endGroup(false);
            } else {
                composer.startGroup(-864293207);
                composer.endGroup(false);
            }
            ProvidableLocal local = ContentLocals.contentColor;
            long color = z ? itemColors.contentColor : itemColors.disabledContentColor;
            // The main content is always emitted, in contentColor or disabledContentColor. Its
            // lambda receives the leading block as well as the content.
            MaterialHelpers.provideLocal(local.provides(new ColorValue(color)), ComposableLambdas.remember(-893579015, new ContentState2(leading, this.content, (byte) 6), composer), composer, 56);
            // An empty trailing group closes the executing branch, so the emitted groups are the
            // same whether or not a leading block exists.
            composer.startGroup(-863072055);
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
