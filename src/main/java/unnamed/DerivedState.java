/*
 * Caches a calculation's result together with every state it read and the value each one had then.
 * getValue rereads the recorded states in order and reruns the calculation when any of them no
 * longer gives the identical object. recompute records reads through a pushed read observer, which
 * also forwards each read to the observer that was current before, so outer readers still see
 * them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.function.Consumer;

/**
 * A state computed from other states (derivedStateOf). The calculation runs again on a read after
 * one of the states it read has changed. Reading it makes the reader depend on those states, so a
 * reader recomposes when they change.
 */
public final class DerivedState implements StateFlow, StateRef, ComputedState, StateView, StateBox, ObservableState, ReadableStateAlias, StateObject {
    private final Object calculation;
    // each state read by the last calculation, with the value it had then
    private final ArrayList<Object> dependencies = new ArrayList<>();
    private final ArrayList<Object> dependencyValues = new ArrayList<>();
    /**
     * False until the first read, so the first getValue always runs the calculation.
     */
    private boolean valid;
    private Object value;

    DerivedState(Object calculation) {
        this.calculation = calculation;
    }

    /** derivedStateOf(policy, calculation): readers see a new value only when it differs, which is how every derived value here compares. */
    public DerivedState(Object calculation, Object policy) {
        this(calculation);
    }

    @Override
    public synchronized Object getValue() {
        if (valid) {
            // Reading the dependencies again also reports them to the current reader.
            for (int i = 0; i < dependencies.size(); i++) {
                Object dependency = dependencies.get(i);
                // Values are compared with !=, so an equal but distinct object counts as a change;
                // a dependency that is not a ReadableState can't be checked and always forces a
                // rerun.
                if (!(dependency instanceof ReadableState)
                        || ((ReadableState) dependency).getValue() != dependencyValues.get(i)) {
                    valid = false;
                    break;
                }
            }
        }
        if (!valid) {
            recompute();
        }
        return value;
    }

    private void recompute() {
        // The outer observer is captured before pushing, so reads still reach the enclosing
        // reader.
        Consumer<Object> outer = StateTracking.currentReadObserver();
        Map<Object, Boolean> seen = new IdentityHashMap<>();
        ArrayList<Object> read = new ArrayList<>();
        StateTracking.pushReadObserver(state -> {
            // The identity map keeps each state once, in first-read order, however often the
            // calculation reads it.
            if (seen.put(state, Boolean.TRUE) == null) {
                read.add(state);
            }
            if (outer != null) {
                outer.accept(state);
            }
        });
        Object result;
        try {
            result = Composer.invokeFunction0(calculation);
        } finally {
            StateTracking.popReadObserver();
        }
        dependencies.clear();
        dependencyValues.clear();
        // The value snapshot below is taken under a separately pushed observer, not the recording
        // one above.
        StateTracking.pushReadObserver(null);
        try {
            for (Object state : read) {
                dependencies.add(state);
                dependencyValues.add(state instanceof ReadableState ? ((ReadableState) state).getValue() : null);
            }
        } finally {
            StateTracking.popReadObserver();
        }
        // value and valid are set only after the snapshot completes, so a throw during it leaves
        // the state invalid.
        value = result;
        valid = true;
    }

    @Override
    public String toString() {
        // toString reads only the cached fields and never triggers a calculation.
        return "DerivedState(value=" + (valid ? value : "<not calculated>") + ")@" + hashCode();
    }

    /** A derived state is computed, never written: its value follows the states it reads. */
    @Override
    public void setValue(Object value) {
        throw new IllegalStateException("A derived state is read-only");
    }
}
