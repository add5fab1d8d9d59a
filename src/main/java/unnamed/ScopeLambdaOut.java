/*
 * Captures every argument of one composable call so that the call can be repeated later by
 * invoking this object with a composer.
 */
package unnamed;

/** Restart block of ListFactory.KioskSwitchCard: calls it again with the same inputs. */
public final class ScopeLambdaOut implements Function2<Object, Object, Object> {
    private final ZeroArgFunction onClick;
    private final ModifierBase modifier;
    private final boolean enabled;
    private final Shape shape;
    private final CardColorsBase colors;
    private final CardElevation elevation;
    private final tx border;
    private final PaddingValuesAlias padding;
    private final Function3Alias content;
    /**
     * changed holds the caller's change flags; invoke sets bit 0 on them before passing them
     * through Bits.updateChangedFlags.
     */
    private final int changed;
    /**
     * defaults is passed on unchanged on every restart.
     */
    private final int defaults;

    public ScopeLambdaOut(ZeroArgFunction onClick, ModifierBase modifier, boolean enabled, Shape shape, CardColorsBase colors, CardElevation elevation, tx border,
            PaddingValuesAlias padding, Function3Alias content, int changed, int defaults) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
        this.elevation = elevation;
        this.border = border;
        this.padding = padding;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The second invoke argument is ignored. Only the composer differs between restarts; every
        // other input is the one captured at construction, so a changed value from outside is not
        // picked up until a new instance is built.
        ListFactory.KioskSwitchCard(onClick, modifier, enabled, shape, colors, elevation, border, padding, content, (ComposerBase) composer,
                Bits.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
