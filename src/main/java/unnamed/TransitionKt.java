/*
 * d hands back a Transition built for a MutableTransitionState and copies the target into the
 * current state on every call. c keeps one float state per call site and sets it to target each
 * time. Both store new objects through composer.l0 only when composer.P yields EmptySlotHolder.a.
 * d also does so when composer.f(state) is true.
 */
package unnamed;

/**
 * Transitions: d is updateTransition over a MutableTransitionState, c a float
 * animated by one. Without a frame clock (the stand-in renderer has none) a transition reaches its
 * target at once: the state settles on the target and an animated value is the target's value.
 */
public final class TransitionKt {
    private TransitionKt() {
    }

    /** A transition between the states of a (the state object) towards d (the target state). */
    public static final class Transition {
        public final MutableTransitionState a;
        public final SnapshotState d;
        public final String label;

        Transition(MutableTransitionState state, String label) {
            this.a = state;
            // Stores the target state object itself, so later changes to its value show through d.
            this.d = state.target;
            this.label = label;
        }

        /** The segment being run: the current state to the target state. */
        public kotlin.Pair<Object, Object> f() {
            // The first element comes from a.b() and the second is the target's value at the time
            // of the call.
            return new kotlin.Pair<>(a.b(), d.getValue());
        }
    }

    /** updateTransition(state, label): remembered per state; it is run to the target at once. */
    public static Transition d(MutableTransitionState state, String label, ComposerBase composer, int changed) {
        boolean invalid = composer.f(state);
        Object remembered = composer.P();
        // A new Transition is built when f is true for state or the slot is empty. Otherwise the
        // object from P is reused.
        if (invalid || remembered == EmptySlotHolder.a) {
            remembered = new Transition(state, label);
            composer.l0(remembered);
        }
        // This sync runs on every call, even when the Transition was reused.
        Object target = state.target.getValue();
        // Writes only on a difference. If current is X and target is Y, current becomes Y, and
        // later calls do nothing until the target changes again.
        if (!java.util.Objects.equals(state.current.getValue(), target)) {
            state.current.setValue(target);
        }
        return (Transition) remembered;
    }

    /**
     * The value a transition animates from initial to target with spec and converter; it holds the
     * target at once (see the class comment).
     */
    public static SnapshotState c(Transition transition, float initial, float target, Object spec, Object converter, ComposerBase composer,
            int changed) {
        Object remembered = composer.P();
        // initial is read only when the slot is empty, and is overwritten at once below. A first
        // call with 0f and 1f returns a state holding 1f.
        if (remembered == EmptySlotHolder.a) {
            remembered = Bits.mutableStateOf(initial);
            composer.l0(remembered);
        }
        SnapshotState value = (SnapshotState) remembered;
        // Compares the boxed float with the stored value, so the set happens only when the target
        // changes.
        if (!java.util.Objects.equals(value.getValue(), target)) {
            value.setValue(target);
        }
        return value;
    }
}
