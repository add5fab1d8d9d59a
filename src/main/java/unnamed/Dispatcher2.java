/*
 * Renders a selectable chip inside a restart group. When the body runs, the modifier (the root
 * modifier when null) is made toggleable and wrapped around the label under labelTextStyle;
 * otherwise the group is skipped. On leaving the group, a restart scope gets a RenderInvocation
 * carrying every argument, so a later recomposition can call the chip again with the same values.
 */
package unnamed;

/**
 * Material's selectable chip (FilterChip's SelectableChip) as RenderInvocation restarts it; written
 * from its restart lambda: a node that toggles through onClick while enabled, holding label under
 * labelTextStyle. The leading icon, shape, colours, border, minimum height and paddings are the
 * renderer's.
 */
public final class Dispatcher2 {
    private Dispatcher2() {
    }

    public static void render(boolean selected, ComposeModifier modifier, Action onClick, boolean enabled, ComposableLambdaAlias label,
            Handler2 labelTextStyle, LayoutSpec leadingIcon, PageModel shape, RowSource colors, FontStyleSpec border,
            float minHeight, SpacingSpec paddingValues, ComposerBase context, int changed, int changed1) {
        Composer composer = (Composer) context;
        composer.startRestartGroup(-1026412876);
        if (composer.shouldExecute(changed & 1, true)) {
            // The toggle's new value is ignored and any toggle just calls onClick, so selected
            // changes only when the caller passes a new value.
            ModifierBase chip = ToggleableElement.toggleable(modifier == null ? ModifierRoot.INSTANCE : modifier, selected, enabled,
                    null, KotlinLambdas.consumer(value -> onClick.invoke()));
            SettingRowLayout.container(composer, -1026412875, chip,
                    () -> TextContent.provideDefaultStyle(labelTextStyle, label, composer, 0));
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        // With no scope there is nothing to restart, and no lambda is stored.
        if (scope != null) {
            scope.block = new RenderInvocation(selected, modifier, onClick, enabled, label, labelTextStyle, leadingIcon,
                    shape, colors, border, minHeight, paddingValues, changed, changed1);
        }
    }
}
