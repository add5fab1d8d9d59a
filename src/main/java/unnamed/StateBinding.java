/*
 * Keeps the source, value and segment captured when the effect ran, so that dispose can undo the
 * binding later; kind is stored but dispose ignores it.
 */
package unnamed;

/** The onDispose of a transition effect (kind 0): it unbinds its value from the source. */
public final class StateBinding implements DisposableEffectResult {
    public final SourceState source;
    public final Object value;
    public final StateValueWrapper segment;
    public final byte kind;

    public StateBinding(SourceState source, Object value, StateValueWrapper segment, byte kind) {
        this.source = source;
        this.value = value;
        this.segment = segment;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        // Uses the value and segment captured at construction, the same pair the binding was made
        // with.
        source.unbind(value, segment);
    }
}
