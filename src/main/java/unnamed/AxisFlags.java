/*
 * An immutable pair of flags, one for the horizontal axis and one for the vertical.
 */
package unnamed;

public final class AxisFlags {
    public final boolean horizontal;
    public final boolean vertical;

    public AxisFlags(boolean horizontal, boolean vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }
}
