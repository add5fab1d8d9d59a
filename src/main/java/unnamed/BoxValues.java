/*
 * Carries four edge values as immutable fields; there is no equals, so two instances with the same
 * numbers still compare unequal by identity.
 */
package unnamed;

/** Four edge values (left, top, right, bottom) provided to a subtree. */
public final class BoxValues {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public BoxValues(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
