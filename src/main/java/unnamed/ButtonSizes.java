/*
 * Holds the two minimum button sizes as compile-time float constants.
 */
package unnamed;

/** ButtonDefaults.MinWidth and MinHeight (dp): the least size of a Material button. */
public final class ButtonSizes {
    public static final float minWidth = 58.0f;
    public static final float minHeight = 40.0f;

    private ButtonSizes() {
    }
}
