/*
 * Keeps an int as snapshot state. Reads report to StateTracking before returning, and writes of a
 * new value notify it afterwards. The boxed getValue and setValue go through the same two paths.
 */
package unnamed;

/**
 * Snapshot state holding an int (mutableIntStateOf): reads are observed like any state, and a write
 * of a different value recomposes what read it.
 */
public class IntStateHolder implements IntValueState, MutableState, StateObject {
    private volatile int value;

    public IntStateHolder(int value) {
        this.value = value;
    }

    @Override
    public int getIntValue() {
        StateTracking.readState(this);
        return value;
    }

    @Override
    public void setIntValue(int newValue) {
        // The compare and the store happen under one lock, so two concurrent writers of the same
        // value cannot both count as a change. An equal value returns without notifying, and the
        // notification runs after the lock is released.
        synchronized (this) {
            if (value == newValue) {
                return;
            }
            value = newValue;
        }
        StateTracking.stateWritten(this);
    }

    @Override
    public Object getValue() {
        return getIntValue();
    }

    @Override
    public void setValue(Object newValue) {
        // Any Number is accepted and truncated by intValue, so 2.9 stores 2. A null value throws.
        setIntValue(((Number) newValue).intValue());
    }

    @Override
    public String toString() {
        return "MutableIntState(value=" + value + ")@" + hashCode();
    }
}
