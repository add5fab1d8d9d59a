/*
 * Exposes Empty.DEFAULT, the kind-0 marker, under the name a.
 */
package unnamed;

/** Holder of the composer's empty-slot sentinel. */
public final class EmptySlotHolder {
    public static final Empty a = Empty.DEFAULT;

    private EmptySlotHolder() {
    }
}
