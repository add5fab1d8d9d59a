/*
 * A constant holder; a equals DividerSpec.THICKNESS, both one dp.
 */
package unnamed;

/** Divider defaults: a is the thickness in dp. */
public final class DividerDefaultValues {
    public static final float a = 1.0f;

    private DividerDefaultValues() {
    }
}
