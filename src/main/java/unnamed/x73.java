package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable snapshot-backed mutable state holding one value under a comparison policy.
 */
public final class x73 extends ga4 implements Parcelable, g64 {
    public static final Parcelable.Creator<x73> CREATOR = new w73((byte) 0);
    public final im4 g;
    public h64 h;

    public x73(Object value, im4 policy) {
        this.g = policy;
        u54 snapshot = SnapshotRecords.h();
        h64 mutableRecord = new h64(value, snapshot.g());
        // Outside the global snapshot a second record with id 1 is chained, so the value stays
        // visible after the current snapshot ends.
        if (!(snapshot instanceof re1)) {
            mutableRecord.b = new h64(value, 1L);
        }
        this.h = mutableRecord;
    }

    @Override
    public final ha4 a() {
        return h;
    }

    @Override
    public final im4 b() {
        return g;
    }

    @Override
    public final ha4 c(ha4 stateRecord, ha4 current, ha4 applied) {
        Object value = ((h64) current).c;
        Object value2 = ((h64) applied).c;
        // A merge conflict is settled only when the policy deems both values equivalent; returning
        // null reports an unresolved conflict.
        if (g.r(value, value2)) {
            return current;
        }
        return null;
    }

    @Override
    public final void d(ha4 value) {
        h = (h64) value;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final Object getValue() {
        return ((h64) SnapshotRecords.t(h, this)).c;
    }

    @Override
    public final void setValue(Object value) {
        h64 mutableRecord = (h64) SnapshotRecords.f(h);
        // Setting a value the policy treats as equal is a no-op and produces no write
        // notification.
        if (g.r(mutableRecord.c, value)) {
            return;
        }
        h64 mutableRecord2 = h;
        Object obj = SnapshotRecords.c;
        u54 snapshot;
        synchronized (obj) {
            snapshot = SnapshotRecords.h();
            ((h64) SnapshotRecords.o(mutableRecord2, this, snapshot, mutableRecord)).c = value;
        }
        SnapshotRecords.m(snapshot, this);
    }

    public final String toString() {
        return "MutableState(value=" + ((h64) SnapshotRecords.f(h)).c + ")@" + hashCode();
    }

    public final void writeToParcel(Parcel parcel, int flags) {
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
