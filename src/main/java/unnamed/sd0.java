package unnamed;

/** Holder of the composer's empty-slot sentinel. */
public final class sd0 {
    public static final Empty a = Empty.DEFAULT;

    private sd0() {
    }
}
