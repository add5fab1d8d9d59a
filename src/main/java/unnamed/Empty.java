/*
 * Builds shared marker objects told apart by a kind byte, and holds a few shared statics that
 * other code reads from here. Every marker prints as "Empty" whatever its kind, so only identity
 * or kind separates them.
 */
package unnamed;

/**
 * The composer's empty-slot sentinel: rememberedValue() returns Empty.DEFAULT for a slot that
 * holds nothing yet.
 */
public class Empty implements EmptyMarker, EmptySentinel, EmptySlot, EmptyValue, SlotMarker, dp {
    /**
     * Built through the protected constructor, so its kind is 0.
     */
    public static final Empty DEFAULT = new Empty();
    /** An HTTP request's tags when none were set (see DynamicHolder's request role). */
    public static final Empty EMPTY = new Empty((byte) 1);

    /** Which marker this is, for the other sentinels built from this class (0 for DEFAULT). */
    public final byte kind;

    protected Empty() {
        this((byte) 0);
    }

    /**
     * Public, so other classes can build markers with their own kind values; the two shown here
     * use 0 and 1.
     */
    public Empty(byte kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "Empty";
    }

    /** The toast shown last by the app's toast helper, cancelled when the next one shows. */
    public static android.widget.Toast currentToast;

    // The key of a context's job (kotlinx's Job.Key); looked up, it gives the job as a JobElement.
    public static final ParentJobKey jobKey = ParentJobKey.INSTANCE;

    /** The prefetch handle for a request that was never scheduled (there is nothing to cancel). */
    public static final PrefetchHandle INSTANCE = new PrefetchHandle() {
    };
}
