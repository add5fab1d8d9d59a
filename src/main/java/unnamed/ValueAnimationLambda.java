/*
 * A function object that holds the arguments of a Sender.runValueAnimation call. invoke casts its
 * first argument to Composer, unboxes but ignores the flags argument, and always passes
 * Bits.normalizeFlags(1). It returns Unit.INSTANCE.
 */
package unnamed;

public final class ValueAnimationLambda implements Function2 {
    public final float endValue;
    public final Action state;
    public final boolean reverse;
    public final float startValue;

    public ValueAnimationLambda(Action state, boolean reverse, float startValue, float endValue, int unusedParam) {
        this.state = state;
        this.reverse = reverse;
        this.startValue = startValue;
        this.endValue = endValue;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer composer1 = (Composer) composer;
        ((Integer) flags).intValue();
        // The incoming flags never affect the call; the same normalised constant is passed each
        // time.
        int normalized = Bits.normalizeFlags(1);
        Sender.runValueAnimation(this.state, this.reverse, this.startValue, this.endValue, composer1, normalized);
        return Unit.INSTANCE;
    }
}
