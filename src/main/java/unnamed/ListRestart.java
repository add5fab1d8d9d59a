/*
 * Holds every argument of one ErrorHandler.scaffold call so the composer can run that call again
 * when its restart scope is invalidated. The constructor only stores the values. invoke replays
 * them with the composer it is handed, ignores its second argument and returns Unit.
 */
package unnamed;

/** The restart block of ErrorHandler.scaffold: composes the list again with the values it resolved. */
public final class ListRestart implements Function2<Object, Object, Object> {
    private final int changed;
    private final int defaults;
    private final OverscrollConfig overscroll;
    private final VerticalArrangement arrangement;
    private final HorizontalAlign alignment;
    private final FlingSpec fling;
    private final kotlin.jvm.functions.Function1<?, ?> content;
    private final IntPair state;
    private final ModifierBase modifier;
    private final DimensionTokens padding;
    private final boolean scrollEnabled;

    public ListRestart(int changed, int defaults, OverscrollConfig overscroll, VerticalArrangement arrangement,
            HorizontalAlign alignment, FlingSpec fling, kotlin.jvm.functions.Function1<?, ?> content, IntPair state,
            ModifierBase modifier, DimensionTokens padding, boolean scrollEnabled) {
        this.changed = changed;
        this.defaults = defaults;
        this.overscroll = overscroll;
        this.arrangement = arrangement;
        this.alignment = alignment;
        this.fling = fling;
        this.content = content;
        this.state = state;
        this.modifier = modifier;
        this.padding = padding;
        this.scrollEnabled = scrollEnabled;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // changed | 1 sets bit 0 of the flags on the replay. The shouldExecute checks in this
        // document read that bit as changed & 1. Every other value reaches scaffold exactly as it
        // was captured, so a change to scaffold's parameter list must be mirrored here.
        ErrorHandler.scaffold(changed | 1, defaults, overscroll, arrangement, alignment, (UiComposer) composer, fling,
                content, state, modifier, padding, scrollEnabled);
        return kotlin.Unit.INSTANCE;
    }
}
