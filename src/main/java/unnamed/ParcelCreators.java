/*
 * Rebuilds a fragment manager's saved state from a Parcel by reading each field in a fixed order
 * into a new ParcelableState. newArray supplies typed arrays for the Parcelable framework. The
 * read order must mirror the writer's exactly, because a Parcel carries no field names.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A parcel creator that switches on a kind. Kind 6 (the only one the tree builds) reads
 * androidx.fragment's FragmentManagerState, ParcelableState, in the order it writes itself.
 */
public final class ParcelCreators implements Parcelable.Creator<ParcelableState> {
    public final byte kind;

    public ParcelCreators(byte kind) {
        this.kind = kind;
    }

    @Override
    public ParcelableState createFromParcel(Parcel in) {
        // Reads run strictly in sequence; swapping any two would shift every later read by a whole
        // value and yield wrong data or an exception.
        ParcelableState state = new ParcelableState();
        state.names = in.createStringArrayList();
        state.tags = in.createStringArrayList();
        state.items = in.createTypedArray(BackStackRecordState.CREATOR);
        state.count = in.readInt();
        state.title = in.readString();
        state.stateKeys = in.createStringArrayList();
        state.states = in.createTypedArrayList(BackStackState.CREATOR);
        state.launched = in.createTypedArrayList(LaunchedFragmentInfo.CREATOR);
        return state;
    }

    @Override
    public ParcelableState[] newArray(int size) {
        return new ParcelableState[size];
    }
}
