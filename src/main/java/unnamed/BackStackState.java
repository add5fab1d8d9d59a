/*
 * Parcels a list of fragment strings followed by a typed list of transactions and reads them back
 * in that order; each transaction is written and rebuilt through BackStackRecordState's own parcel
 * code.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/** androidx.fragment's BackStackState: a saved back stack, its fragments and transactions (ParcelableState's states). */
public final class BackStackState implements Parcelable {
    public static final Parcelable.Creator<BackStackState> CREATOR = new Parcelable.Creator<BackStackState>() {
        @Override
        public BackStackState createFromParcel(Parcel in) {
            return new BackStackState(in);
        }

        @Override
        public BackStackState[] newArray(int size) {
            return new BackStackState[size];
        }
    };

    public final ArrayList<String> fragments;
    public final ArrayList<BackStackRecordState> transactions;

    public BackStackState(Parcel in) {
        fragments = in.createStringArrayList();
        // createTypedArrayList pairs with writeTypedList below and rebuilds each element through
        // BackStackRecordState.CREATOR; a null element is written and read back as null.
        transactions = in.createTypedArrayList(BackStackRecordState.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(fragments);
        dest.writeTypedList(transactions);
    }
}
