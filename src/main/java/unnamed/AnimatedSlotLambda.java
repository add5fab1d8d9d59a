/*
 * Captures the seven arguments of a call to androidx.compose.animation.a.b, plus the caller's
 * change bits, and replays that call with the composer passed to each invoke. The changed value
 * given to invoke is only unboxed and never used; the change bits always come from the captured
 * flags with bit 0 set, so captured flags of 4 become the update of 5.
 */
package unnamed;

final public class AnimatedSlotLambda extends ByteCodeEnum implements Function2 {
    public final int $flags;
    public final Function2 $content;
    public final ComposableLambda $trailing;
    public final StateTransition $holder;
    public final CallbackConsumer $callback;
    public final ComposeModifier $modifier;
    public final SlotColors $colors;
    public final SlotShape $shape;

    public AnimatedSlotLambda(StateTransition holder, CallbackConsumer callback, ComposeModifier modifier, SlotColors colors, SlotShape shape, Function2 content, ComposableLambda trailing, int flags) {
        super(2);
        this.$holder = holder;
        this.$callback = callback;
        this.$modifier = modifier;
        this.$colors = colors;
        this.$shape = shape;
        this.$content = content;
        this.$trailing = trailing;
        this.$flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // A changed value that is not a Number throws ClassCastException on the next statement,
        // before a.b is reached.
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        int changed = Bits.updateChangedFlags(this.$flags | 1);
        androidx.compose.animation.a.b(this.$holder, this.$callback, this.$modifier, this.$colors,
                this.$shape, this.$content, this.$trailing, composer, changed);
        return Unit.INSTANCE;
    }
}
