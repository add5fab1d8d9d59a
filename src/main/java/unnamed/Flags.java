/*
 * Base parcelable saved state that carries a parent's super state. Passing the EMPTY_STATE
 * sentinel stores null, while reading a parcel that holds no super state stores EMPTY_STATE.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class Flags implements Parcelable {

    public static final EmptyState EMPTY_STATE = new EmptyState();

    public static final Parcelable.Creator<Flags> CREATOR = new FlagsCreator((byte) 1);

    public final Parcelable superState;

    public Flags(Parcelable superState) {
        if (superState == null) {
            // A null superState is rejected; if ErrorHelper.fail returns instead of throwing,
            // throw null still ends this path with a NullPointerException.
            ErrorHelper.fail("superState must not be null");
            throw null;
        }
        this.superState = superState == EMPTY_STATE ? null : superState;
    }

    public Flags() {
        this.superState = null;
    }

    public Flags(Parcel source, ClassLoader loader) {
        Parcelable readSuperState = source.readParcelable(loader);

        // A null read becomes EMPTY_STATE, so an instance restored from a parcel never holds null.
        this.superState = readSuperState != null ? readSuperState : EMPTY_STATE;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(this.superState, flags);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

}
