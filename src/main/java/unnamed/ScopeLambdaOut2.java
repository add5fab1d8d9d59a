/*
 * Captures every argument of one card composable call so that invoking this object with a composer
 * repeats that call exactly.
 */
package unnamed;

/** Restart block of ListFactory.KioskCardWithBorder: calls it again with the same inputs. */
public final class ScopeLambdaOut2 implements Function2<Object, Object, Object> {
    private final ZeroArgFunction onClick;
    private final ModifierBase modifier;
    private final boolean enabled;
    private final Shape shape;
    private final CardColorsBase colors;
    private final tx border;
    private final PaddingValuesAlias padding;
    private final ComposableLambdaAlias content;
    /**
     * Bit 0 of changed is set on every restart before Bits.updateChangedFlags adjusts the flags.
     */
    private final int changed;
    /**
     * Passed through unchanged, so the same parameters fall back to defaults on every restart.
     */
    private final int defaults;

    public ScopeLambdaOut2(ZeroArgFunction onClick, ModifierBase modifier, boolean enabled, Shape shape, CardColorsBase colors, tx border, PaddingValuesAlias padding,
            ComposableLambdaAlias content, int changed, int defaults) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
        this.border = border;
        this.padding = padding;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The second invoke argument is ignored; the composer is the only input that differs from
        // the values fixed in the constructor. The block takes a ComposableLambdaAlias as content
        // and carries no elevation.
        ListFactory.KioskCardWithBorder(onClick, modifier, enabled, shape, colors, border, padding, content, (ComposerBase) composer,
                Bits.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
