/*
 * Applies an optional style over a link's range and then records that it ran. invoke treats its
 * argument as a StyleTarget and reports Unit.
 */
package unnamed;

/**
 * A link's style for its range (kind 3): applied to a StyleTarget it sets the combined style over
 * the link's range and marks the flag applied.
 */
public final class ObserverCallback implements CallbackConsumer {
    public final MutableFlag applied;
    public final Holder range;
    public final Object style;
    public final byte kind;

    public ObserverCallback(MutableFlag applied, Holder range, Object style, byte kind) {
        this.applied = applied;
        this.range = range;
        this.style = style;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object target) {
        // A null style skips the cast and the write entirely, so any target object is accepted in
        // that case.
        if (style != null) {
            ((StyleTarget) target).replaceStyle(range, style);
        }
        // Set even when no style was written, so the flag records that the callback ran, not that
        // a style changed.
        applied.value = true;
        return Unit.INSTANCE;
    }

    /** What a text's styles are written to. */
    public interface StyleTarget {
        void replaceStyle(Holder range, Object style);
    }
}
