/*
 * Turns a screen density into the packed pixel size of one line of default text. A fixed 20-pixel
 * line height is scaled by pixels per dp, and the width is half that height.
 */
package unnamed;

/** Text field sizing (TextFieldDelegate). */
public final class TextFieldDelegate {
    /** Line height in pixels the stand-in measures one line of default text with. */
    private static final int LINE_HEIGHT = 20;

    private TextFieldDelegate() {
    }

    /**
     * computeSizeForDefaultText: the packed size (width high, height low) of one line of default
     * text. Stand-in for text measuring: one character wide, one line high.
     */
    public static long b(Object style, Object density, Object fontResolver) {
        // px per dp: the density turns one px into 1/scale dp
        float scale = density instanceof ScreenDensity ? 1.0f / ((ScreenDensity) density).toDpFromIntPx(1) : 1.0f;
        long width = Math.round(scale * LINE_HEIGHT / 2.0f);
        long height = Math.round(scale * LINE_HEIGHT);
        // A density that is not a ScreenDensity gives scale 1, so the result is 10L << 32 | 20;
        // the mask keeps the height in the low 32 bits.
        return (width << 32) | (height & 0xffffffffL);
    }
}
