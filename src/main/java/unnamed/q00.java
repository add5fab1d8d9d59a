package unnamed;

/**
 * A card's body (kind 0): a column inside the content padding whose children are content's.
 * contentColor is what the surface provides as LocalContentColor around it.
 */
public final class q00 implements Function2<Object, Object, Object> {
    private final long contentColor;
    private final d73 padding;
    private final jd1 content;
    private final byte kind;

    public q00(long contentColor, d73 padding, jd1 content, byte kind) {
        this.contentColor = contentColor;
        this.padding = padding;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            oe2 body = padding == null ? ModifierRoot.INSTANCE : padding.apply(ModifierRoot.INSTANCE);
            SettingRowLayout.container(composer, -1346287458, body, () -> {
                if (content != null) {
                    content.invoke(null, composer, 0);
                }
            });
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
