/*
 * Restores ParcelableSnapshotMutableState from a Parcel by reading the value first and then an int
 * policy code, the same order writeToParcel uses. The code selects one of three shared im4 policy
 * instances, and the state is rebuilt with that value and policy. The single-argument
 * createFromParcel funnels into the ClassLoader version.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Parcelable creator of the saveable mutable state ParcelableSnapshotMutableState: reads the value and its policy code (0 never-equal, 1 structural, 2 referential). */
public final class ParcelableMutableStateCreator implements Parcelable.ClassLoaderCreator<ParcelableSnapshotMutableState> {
    /** kind 0: the only creator this name stands for. */
    public ParcelableMutableStateCreator(byte kind) {
    }

    @Override
    public ParcelableSnapshotMutableState createFromParcel(Parcel parcel, ClassLoader loader) {
        // A null loader falls back to the loader of ParcelableSnapshotMutableState, so values of
        // app classes can still be found when the caller gives none.
        Object value = parcel.readValue(loader != null ? loader : ParcelableSnapshotMutableState.class.getClassLoader());
        int code = parcel.readInt();
        im4 policy;
        if (code == 0) {
            policy = im4.u;
        } else if (code == 1) {
            policy = im4.D;
        } else if (code == 2) {
            policy = im4.x;
        } else {
            // Any other code, for example 3, aborts the restore with IllegalStateException instead
            // of picking a policy.
            throw new IllegalStateException("Unsupported MutableState policy " + code + " was restored");
        }
        return new ParcelableSnapshotMutableState(value, policy);
    }

    @Override
    public ParcelableSnapshotMutableState createFromParcel(Parcel parcel) {
        // Passing null selects the fallback class loader used above.
        return createFromParcel(parcel, null);
    }

    @Override
    public ParcelableSnapshotMutableState[] newArray(int size) {
        return new ParcelableSnapshotMutableState[size];
    }
}
