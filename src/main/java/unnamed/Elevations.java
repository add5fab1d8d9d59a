/*
 * A constant holder that cannot be instantiated; its only value is 0 dp.
 */
package unnamed;

/** Tonal elevation levels in dp; level is the flat level 0. */
public final class Elevations {
    public static final float level = 0.0f;

    private Elevations() {
    }
}
