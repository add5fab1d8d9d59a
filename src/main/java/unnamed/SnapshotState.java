/*
 * Holds one value in a volatile field. getValue reports the read to StateTracking, and setValue
 * replaces the value under the object's own lock unless the policy finds old and new equivalent.
 */
package unnamed;

/** Mutable snapshot state holding one value under a mutation policy. */
public class SnapshotState implements SnapshotMutableState, StateObject {
    private final StatePolicy policy;
    private volatile Object value;

    public SnapshotState(Object value, StatePolicy policy) {
        this.value = value;
        // A null policy falls back to STRUCTURAL, so policy is never null afterwards.
        this.policy = policy == null ? StatePolicy.STRUCTURAL : policy;
    }

    public SnapshotState(Object value) {
        this(value, StatePolicy.STRUCTURAL);
    }

    public StatePolicy policy() {
        return policy;
    }

    @Override
    public im4 b() {
        return policy;
    }

    @Override
    public Object getValue() {
        StateTracking.readState(this);
        return value;
    }

    @Override
    public void setValue(Object newValue) {
        synchronized (this) {
            if (policy.equivalent(value, newValue)) {
                return;
            }
            value = newValue;
        }
        // Reported after the lock is released, and only when the value actually changed, because
        // an equivalent value returns early with no report.
        StateTracking.stateWritten(this);
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")@" + hashCode();
    }
}
