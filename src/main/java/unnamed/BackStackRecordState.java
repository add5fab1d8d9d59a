/*
 * Reads and writes one transaction's fields to a Parcel in one fixed order. The constructor and
 * writeToParcel must list the fields identically, because a Parcel carries no field names and a
 * mismatch shifts every later read. Arrays and string lists go through the Parcel create and write
 * pairs, which also carry null; the two titles go through TextUtils so styled text keeps its
 * spans. CREATOR is what Parcel and createTypedArrayList use to rebuild instances.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;

/** androidx.fragment's BackStackRecordState: one saved back-stack transaction (ParcelableState's items). */
public final class BackStackRecordState implements Parcelable {
    public static final Parcelable.Creator<BackStackRecordState> CREATOR = new Parcelable.Creator<BackStackRecordState>() {
        @Override
        public BackStackRecordState createFromParcel(Parcel in) {
            return new BackStackRecordState(in);
        }

        @Override
        public BackStackRecordState[] newArray(int size) {
            return new BackStackRecordState[size];
        }
    };

    public final int[] ops;
    public final ArrayList<String> fragmentWhos;
    public final int[] oldMaxLifecycleStates;
    public final int[] currentMaxLifecycleStates;
    public final int transition;
    public final String name;
    public final int index;
    public final int breadCrumbTitleRes;
    public final CharSequence breadCrumbTitleText;
    public final int breadCrumbShortTitleRes;
    public final CharSequence breadCrumbShortTitleText;
    public final ArrayList<String> sharedElementSourceNames;
    public final ArrayList<String> sharedElementTargetNames;
    public final boolean reorderingAllowed;

    public BackStackRecordState(Parcel in) {
        ops = in.createIntArray();
        fragmentWhos = in.createStringArrayList();
        oldMaxLifecycleStates = in.createIntArray();
        currentMaxLifecycleStates = in.createIntArray();
        transition = in.readInt();
        name = in.readString();
        index = in.readInt();
        breadCrumbTitleRes = in.readInt();
        // CHAR_SEQUENCE_CREATOR reads what TextUtils.writeToParcel wrote, so the two sides must
        // stay paired for both titles.
        breadCrumbTitleText = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in);
        breadCrumbShortTitleRes = in.readInt();
        breadCrumbShortTitleText = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in);
        sharedElementSourceNames = in.createStringArrayList();
        sharedElementTargetNames = in.createStringArrayList();
        // The flag travels as an int: any nonzero value reads as true, and writeToParcel only ever
        // writes 1 or 0.
        reorderingAllowed = in.readInt() != 0;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each write must sit at the same position as its read in the constructor; a new field has
        // to be added at the same place on both sides.
        dest.writeIntArray(ops);
        dest.writeStringList(fragmentWhos);
        dest.writeIntArray(oldMaxLifecycleStates);
        dest.writeIntArray(currentMaxLifecycleStates);
        dest.writeInt(transition);
        dest.writeString(name);
        dest.writeInt(index);
        dest.writeInt(breadCrumbTitleRes);
        TextUtils.writeToParcel(breadCrumbTitleText, dest, 0);
        dest.writeInt(breadCrumbShortTitleRes);
        TextUtils.writeToParcel(breadCrumbShortTitleText, dest, 0);
        dest.writeStringList(sharedElementSourceNames);
        dest.writeStringList(sharedElementTargetNames);
        dest.writeInt(reorderingAllowed ? 1 : 0);
    }
}
