package unnamed;

/**
 * The composer's empty-slot sentinel: rememberedValue() returns Empty.DEFAULT for a slot that
 * holds nothing yet.
 */
public class Empty implements EmptyMarker, EmptySentinel, EmptySlot, EmptyValue, SlotMarker, dp {
    public static final Empty DEFAULT = new Empty();

    protected Empty() {
    }

    @Override
    public String toString() {
        return "Empty";
    }

    // The key of a context's job (kotlinx's Job.Key).
    public static final kotlinx.coroutines.Job.Key jobKey = kotlinx.coroutines.Job.Key;
}
