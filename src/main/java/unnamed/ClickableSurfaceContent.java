package unnamed;

/**
 * A clickable card's surface (Surface(onClick...)): one node with the card's modifier, its
 * background, border and click (disabled cards take no clicks), whose children are body's. Shadow,
 * tonal colour and ripple are the stand-in renderer's.
 */
public final class ClickableSurfaceContent implements Function2<Object, Object, Object> {
    private final ModifierBase modifier;
    private final Shape shape;
    private final long containerColor;
    private final float tonalElevation;
    private final tx border;
    private final MutableInteractionSource interactionSource;
    private final boolean enabled;
    private final ZeroArgFunction onClick;
    private final float shadowElevation;
    private final Object body;

    public ClickableSurfaceContent(ModifierBase modifier, Shape shape, long containerColor, float tonalElevation, tx border, MutableInteractionSource interactionSource,
            boolean enabled, ZeroArgFunction onClick, float shadowElevation, Object body) {
        this.modifier = modifier;
        this.shape = shape;
        this.containerColor = containerColor;
        this.tonalElevation = tonalElevation;
        this.border = border;
        this.interactionSource = interactionSource;
        this.enabled = enabled;
        this.onClick = onClick;
        this.shadowElevation = shadowElevation;
        this.body = body;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ModifierBase surface = androidx.compose.foundation.a.b(modifier == null ? ModifierRoot.INSTANCE : modifier, containerColor, shape);
            if (border != null) {
                surface = Borders.border((ComposeModifier) surface, border.a, border.b.a, shape);
            }
            ModifierBase clickable = androidx.compose.foundation.a.e(surface, enabled, null, onClick, 0);
            SettingRowLayout.container(composer, -1409049950, clickable, () -> Composer.invokeFunction2(body, composer, 0));
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
