/*
 * Exposes the current segment of a transition source as a value and fallback pair, re-reading
 * source.segment() on every call.
 */
package unnamed;

public final class StateValueWrapper implements StatePair {
    public final LongEntryMap history;
    public ValuePolicy policy;
    public final TransitionSource source;
    public final MutableValueState state;

    public StateValueWrapper(TransitionSource source, ValuePolicy policy) {
        this.source = source;
        this.policy = policy;
        this.state = Bits.stateOf(new NumberUtils(0L));
        long[] emptyLongs = LongArrays.EMPTY;
        this.history = new LongEntryMap();
    }

    @Override
    public final Object getValue() {
        return this.source.segment().getValue();
    }

    @Override
    public final boolean valueEquals(Object first, Object second) {
        // True only when first equals the value and second equals the fallback; both must be
        // non-null, since equals is called on them.
        return first.equals(this.getValue()) && second.equals(this.getFallback());
    }

    @Override
    public final Object getFallback() {
        return this.source.segment().getFallback();
    }
}
