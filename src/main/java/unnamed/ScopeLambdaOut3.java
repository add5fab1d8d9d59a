/*
 * Captures the arguments of one card composable call so that invoking this object with a composer
 * repeats it with the same inputs.
 */
package unnamed;

/** Restart block of ListFactory.KioskCardWithDefaults: calls it again with the same inputs. */
public final class ScopeLambdaOut3 implements Function2<Object, Object, Object> {
    private final ZeroArgFunction onClick;
    private final ModifierBase modifier;
    private final boolean enabled;
    private final Shape shape;
    private final CardColorsBase colors;
    private final PaddingValuesAlias padding;
    private final Function3Alias content;
    /**
     * Bit 0 is set on these flags before every restart, through Bits.updateChangedFlags.
     */
    private final int changed;
    /**
     * Handed back unchanged on every restart.
     */
    private final int defaults;

    public ScopeLambdaOut3(ZeroArgFunction onClick, ModifierBase modifier, boolean enabled, Shape shape, CardColorsBase colors, PaddingValuesAlias padding, Function3Alias content,
            int changed, int defaults) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
        this.padding = padding;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The second invoke argument is ignored; the inputs fixed in the constructor are reused as
        // they are, with only the composer coming from the caller.
        ListFactory.KioskCardWithDefaults(onClick, modifier, enabled, shape, colors, padding, content, (ComposerBase) composer,
                Bits.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
