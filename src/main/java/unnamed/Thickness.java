/*
 * A single alias constant for DividerSpec.THICKNESS, with no behaviour of its own.
 */
package unnamed;

/** Divider thickness in dp; hairline is the default divider's. */
public final class Thickness {
    public static final float hairline = DividerSpec.THICKNESS;

    private Thickness() {
    }
}
