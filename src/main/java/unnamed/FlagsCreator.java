/*
 * Implements Parcelable.ClassLoaderCreator for Flags. Reading always returns the shared
 * EMPTY_STATE instance, after checking that the parcel's nested parcelable is null, and newArray
 * gives a null-filled array of the requested size.
 */
package unnamed;

/** Recreates a Flags saved state from a parcel: only the empty state is ever written, so a non-null super state is an error. */
public final class FlagsCreator implements android.os.Parcelable.ClassLoaderCreator<Flags> {
    public final byte kind;

    public FlagsCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public Flags createFromParcel(android.os.Parcel source, ClassLoader loader) {
        // Reads exactly one parcelable, which moves the parcel past what the writer wrote.
        if (source.readParcelable(loader) != null) {
            throw new IllegalStateException("superState must be null");
        }
        return Flags.EMPTY_STATE;
    }

    @Override
    public Flags createFromParcel(android.os.Parcel source) {
        // Delegates with no class loader; the check and the result are the same.
        return createFromParcel(source, null);
    }

    @Override
    public Flags[] newArray(int size) {
        return new Flags[size];
    }
}
