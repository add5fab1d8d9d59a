/*
 * A null owner is the only case rejected; any non-null owner passes.
 */
package unnamed;

/** Checks on the owner before an interop view is drawn. */
public final class ViewChecks {
    private ViewChecks() {
    }

    /** An owner is drawn into only once attached (non-null). */
    public static boolean accepts(OwnerView owner) {
        return owner != null;
    }
}
