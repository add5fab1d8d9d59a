/*
 * A function object that holds every argument of a RangeUtils.TextFieldLayout call so the layout
 * can be run later when given a Composer. invoke casts its first argument to Composer, unboxes and
 * ignores the second, and makes the call with the stored values. flagsA is passed with its lowest
 * bit set and flagsB as stored, both through Bits.normalizeFlags. It returns Unit.INSTANCE.
 */
package unnamed;

public final class ContentLambda7 implements Function2 {
    public final Function2 delegate;
    public final boolean enabled;
    public final int flagsA;
    public final int flagsB;
    public final CallbackConsumer transition;
    public final ComposableLambda contentA, contentB, contentC, contentD, contentE, contentF, modifier, shape;
    public final AttachedAlignment state;
    public final ContentAlignment owner;
    public final ContentModifiers layoutInfo;

    public ContentLambda7(Function2 delegate, ComposableLambda contentA, ComposableLambda contentB, ComposableLambda contentC, ComposableLambda contentD, ComposableLambda contentE, ComposableLambda contentF, boolean enabled, AttachedAlignment state, ContentAlignment owner, CallbackConsumer transition, ComposableLambda modifier, ComposableLambda shape, ContentModifiers layoutInfo, int flagsA, int flagsB) {
        this.delegate = delegate;
        this.contentA = contentA;
        this.contentB = contentB;
        this.contentC = contentC;
        this.contentD = contentD;
        this.contentE = contentE;
        this.contentF = contentF;
        this.enabled = enabled;
        this.state = state;
        this.owner = owner;
        this.transition = transition;
        this.modifier = modifier;
        this.shape = shape;
        this.layoutInfo = layoutInfo;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer changed = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only the first flag word gets bit 1 forced on before normalising. For example, flagsA 4
        // is passed as normalizeFlags(5).
        RangeUtils.TextFieldLayout(this.delegate, this.contentA, this.contentB, this.contentC, this.contentD, this.contentE, this.contentF, this.enabled, this.state, this.owner, this.transition, this.modifier, this.shape, this.layoutInfo, changed, Bits.normalizeFlags(this.flagsA | 1), Bits.normalizeFlags(this.flagsB));
        return Unit.INSTANCE;
    }
}
