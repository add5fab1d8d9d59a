/*
 * Two fixed dp values held in a class with no instances; the private constructor blocks creating
 * one.
 */
package unnamed;

/**
 * Sizes of the text-only row MeasuredLayout measures, in dp, for the stand-in
 * renderer: Material's 48 dp minimum row height and an 8 dp vertical padding.
 */
public final class Padding {
    public static final float minHeight = 48.0f;
    public static final float verticalPadding = 8.0f;

    private Padding() {
    }
}
