/*
 * Reads pass through StateTracking.readState before returning the field. Writes use a locked
 * compare-and-set followed by StateTracking.stateWritten. The getters and setters of all three
 * interfaces funnel into these two methods.
 */
package unnamed;

/**
 * Snapshot state holding a long (mutableLongStateOf): reads are observed like any state, and a
 * write of a different value recomposes what read it.
 */
public final class LongStateHolder implements MutableState, MutableLongState, StateObject {
    private volatile long value;

    public LongStateHolder(long value) {
        this.value = value;
    }

    public long getLongValue() {
        StateTracking.readState(this);
        return value;
    }

    public void setLongValue(long newValue) {
        synchronized (this) {
            // An equal value returns before any notification, so writing 5 over 5 triggers
            // nothing.
            if (value == newValue) {
                return;
            }
            value = newValue;
        }
        // The notification runs after the lock is released, and only when the value actually
        // changed.
        StateTracking.stateWritten(this);
    }

    @Override
    public long getLong() {
        return getLongValue();
    }

    @Override
    public void setLong(long value) {
        setLongValue(value);
    }

    @Override
    public Object getValue() {
        return getLongValue();
    }

    @Override
    public void setValue(Object newValue) {
        // Any Number is narrowed by longValue, so 2.9 becomes 2; a non-Number throws
        // ClassCastException.
        setLongValue(((Number) newValue).longValue());
    }

    @Override
    public String toString() {
        // The field is read directly, so toString does not register as a state read.
        return "MutableLongState(value=" + value + ")@" + hashCode();
    }
}
