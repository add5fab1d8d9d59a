/*
 * Concrete four-edge insets type, constructible only inside the package. zero refers to the shared
 * all-zero instance NONE.
 */
package unnamed;

/** The concrete four-edge insets value; Insets and InsetsValue are its supertypes. */
public final class InsetValues extends Slot {
    public static final InsetValues zero = NONE;

    InsetValues(int left, int top, int right, int bottom) {
        super(left, top, right, bottom);
    }
}
