package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Parcelable creator of the saveable mutable state x73: reads the value and its policy code (0 never-equal, 1 structural, 2 referential). */
public final class w73 implements Parcelable.ClassLoaderCreator<x73> {
    /** kind 0: the only creator this name stands for. */
    public w73(byte kind) {
    }

    @Override
    public x73 createFromParcel(Parcel parcel, ClassLoader loader) {
        Object value = parcel.readValue(loader != null ? loader : x73.class.getClassLoader());
        int code = parcel.readInt();
        im4 policy;
        if (code == 0) {
            policy = im4.u;
        } else if (code == 1) {
            policy = im4.D;
        } else if (code == 2) {
            policy = im4.x;
        } else {
            throw new IllegalStateException("Unsupported MutableState policy " + code + " was restored");
        }
        return new x73(value, policy);
    }

    @Override
    public x73 createFromParcel(Parcel parcel) {
        return createFromParcel(parcel, null);
    }

    @Override
    public x73[] newArray(int size) {
        return new x73[size];
    }
}
