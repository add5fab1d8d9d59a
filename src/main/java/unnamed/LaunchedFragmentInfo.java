/*
 * Carries a launching fragment's who string and request code across a Parcel. The constructor
 * reads a string and then an int, and writeToParcel writes them in that same order. Changing one
 * order without the other would misread restored values. CREATOR rebuilds instances from a Parcel
 * and allocates arrays of them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** androidx.fragment's FragmentManager.LaunchedFragmentInfo: who launched a pending result, with its request code (ParcelableState's launched). */
public final class LaunchedFragmentInfo implements Parcelable {
    public static final Parcelable.Creator<LaunchedFragmentInfo> CREATOR = new Parcelable.Creator<LaunchedFragmentInfo>() {
        @Override
        public LaunchedFragmentInfo createFromParcel(Parcel in) {
            return new LaunchedFragmentInfo(in);
        }

        @Override
        public LaunchedFragmentInfo[] newArray(int size) {
            return new LaunchedFragmentInfo[size];
        }
    };

    public final String who;
    public final int requestCode;

    public LaunchedFragmentInfo(Parcel in) {
        who = in.readString();
        requestCode = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(who);
        dest.writeInt(requestCode);
    }
}
