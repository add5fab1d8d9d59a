/*
 * Keeps one value in a chain of StateStateRecord objects managed through SnapshotRecords, so reads
 * and writes follow the current snapshot, and makes that state writable to a Parcel. The policy g
 * decides equality both when a write can be skipped and when concurrent changes can be merged in
 * c. CREATOR and writeToParcel agree on one layout: the value, then an int policy code.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable snapshot-backed mutable state holding one value under a comparison policy.
 */
public final class ParcelableSnapshotMutableState extends StateObjectImpl implements Parcelable, SnapshotMutableState {
    public static final Parcelable.Creator<ParcelableSnapshotMutableState> CREATOR = new ParcelableMutableStateCreator((byte) 0);
    /**
     * The comparison policy, fixed at construction and written to the Parcel as a code.
     */
    public final im4 g;
    /**
     * Head of the record chain; it is replaced only through d.
     */
    public StateStateRecord h;

    public ParcelableSnapshotMutableState(Object value, im4 policy) {
        this.g = policy;
        Snapshot snapshot = SnapshotRecords.h();
        StateStateRecord mutableRecord = new StateStateRecord(value, snapshot.g());
        // Outside the global snapshot a second record with id 1 is chained, so the value stays
        // visible after the current snapshot ends.
        if (!(snapshot instanceof GlobalSnapshot)) {
            mutableRecord.b = new StateStateRecord(value, 1L);
        }
        this.h = mutableRecord;
    }

    @Override
    public final StateRecordAlias a() {
        return h;
    }

    @Override
    public final im4 b() {
        return g;
    }

    @Override
    public final StateRecordAlias c(StateRecordAlias stateRecord, StateRecordAlias current, StateRecordAlias applied) {
        Object value = ((StateStateRecord) current).c;
        Object value2 = ((StateStateRecord) applied).c;
        // A merge conflict is settled only when the policy deems both values equivalent; returning
        // null reports an unresolved conflict.
        if (g.r(value, value2)) {
            return current;
        }
        return null;
    }

    @Override
    public final void d(StateRecordAlias value) {
        h = (StateStateRecord) value;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final Object getValue() {
        // Reads through SnapshotRecords.t with this object as owner, so the value is the one valid
        // for the caller's snapshot, not simply the head record's.
        return ((StateStateRecord) SnapshotRecords.t(h, this)).c;
    }

    @Override
    public final void setValue(Object value) {
        StateStateRecord mutableRecord = (StateStateRecord) SnapshotRecords.f(h);
        // Setting a value the policy treats as equal is a no-op and produces no write
        // notification.
        if (g.r(mutableRecord.c, value)) {
            return;
        }
        // The write runs while holding the lock object SnapshotRecords.c, so the snapshot lookup
        // and the record o returns for it are taken together before the value is stored.
        StateStateRecord mutableRecord2 = h;
        Object obj = SnapshotRecords.c;
        Snapshot snapshot;
        synchronized (obj) {
            snapshot = SnapshotRecords.h();
            ((StateStateRecord) SnapshotRecords.o(mutableRecord2, this, snapshot, mutableRecord)).c = value;
        }
        // SnapshotRecords.m gets the snapshot and this object only after the lock is released.
        SnapshotRecords.m(snapshot, this);
    }

    public final String toString() {
        // Reads through SnapshotRecords.f, not t as getValue does.
        return "MutableState(value=" + ((StateStateRecord) SnapshotRecords.f(h)).c + ")@" + hashCode();
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        // The value goes first, matching the read order in ParcelableMutableStateCreator.
        parcel.writeValue(getValue());
        im4 job = g;
        int i;
        // Only three known policies can be written, as codes 0, 1 and 2; any other policy writes
        // the value but no code.
        if (fv1.N(job, im4.u)) {
            i = 0;
        } else if (fv1.N(job, im4.D)) {
            i = 1;
        } else {
            if (!fv1.N(job, im4.x)) {
                wp.s("Only known types of MutableState's SnapshotMutationPolicy are supported");
                return;
            }
            i = 2;
        }
        parcel.writeInt(i);
    }
}
