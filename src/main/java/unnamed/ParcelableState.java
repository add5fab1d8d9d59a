/*
 * Parcelable snapshot of back stack records and saved string lists; writeToParcel writes the
 * fields in a fixed order that CREATOR must read back in the same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ParcelableState implements Parcelable {
    public static final Parcelable.Creator<ParcelableState> CREATOR = new ParcelCreators((byte) 6);
    public BackStackRecordState[] items;
    public ArrayList names;
    public int count;
    public ArrayList tags;
    public ArrayList stateKeys;
    public ArrayList states;
    public ArrayList launched;
    public String title;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The order is names, tags, items, count, title, stateKeys, states, launched, and any
        // reordering here needs the same change in the reader.
        parcel.writeStringList(this.names);
        parcel.writeStringList(this.tags);
        parcel.writeTypedArray(this.items, flags);
        parcel.writeInt(this.count);
        parcel.writeString(this.title);
        parcel.writeStringList(this.stateKeys);
        parcel.writeTypedList(this.states);
        parcel.writeTypedList(this.launched);
    }
}
