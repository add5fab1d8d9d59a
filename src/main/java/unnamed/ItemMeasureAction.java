/*
 * Function2 callback that captures eight layout arguments at construction and, on each invocation
 * with a Composer, passes them unchanged to ItemLayout.content and returns Unit. It lets the same
 * item layout be replayed whenever the caller invokes it again.
 */
package unnamed;

@SuppressWarnings("rawtypes")
public final class ItemMeasureAction implements Function2 {
    public final float layoutScope;
    public final CallbackConsumer layoutDirection;
    public final ComposeModifier content;
    public final boolean paddingValues;
    public final FloatRange reverseLayout;
    public final byte horizontalArrangement;
    public final ComponentState state;
    public final Interpolator orientation;

    public ItemMeasureAction(float layoutScope, CallbackConsumer layoutDirection, ComposeModifier content, boolean paddingValues, FloatRange reverseLayout, int horizontalArrangement, ComponentState state, Interpolator orientation, int flags) {
        super();
        this.layoutScope = layoutScope;
        this.layoutDirection = layoutDirection;
        this.content = content;
        this.paddingValues = paddingValues;
        this.reverseLayout = reverseLayout;
        // Narrowing keeps only the low eight bits, so values outside -128..127 wrap; for example
        // 200 is stored as -56.
        this.horizontalArrangement = ((byte) horizontalArrangement);
        this.state = state;
        this.orientation = orientation;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // The mask handed on is derived from a fixed constant through Bits.updateChangedFlags, so
        // every invocation passes the same value.
        int changed = Bits.updateChangedFlags(196993);
        ItemMeasureAction self = this;
        // The first argument is cast to Composer, so invoking with any other object throws
        // ClassCastException.
        ItemLayout.content(self.layoutScope, self.layoutDirection, self.content, self.paddingValues, self.reverseLayout, self.horizontalArrangement, self.state, self.orientation, ((Composer)composer), changed);
        return Unit.INSTANCE;
    }
}
