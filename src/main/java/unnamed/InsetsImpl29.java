/*
 * Reads gesture, mandatory gesture and tappable element insets (bits 16, 32, 64) from the
 * platform, and defers other types to the API 28 reading. Consuming shrinks the platform insets
 * directly.
 */
package unnamed;

import android.view.WindowInsets;

/** API 29 insets: gesture and tappable insets from the platform; insetting uses WindowInsets.inset. */
public class InsetsImpl29 extends InsetsImpl28 {
    public InsetsImpl29(WindowInsetsCompat host, WindowInsets insets) {
        super(host, insets);
    }

    public InsetsImpl29(WindowInsetsCompat host, InsetsImpl29 source) {
        super(host, source);
    }

    @Override
    protected Insets insetsForType(int type) {
        // Matches only single bits. A combined mask such as 16|32 matches no case and falls
        // through to super.
        switch (type) {
            case 16:
                return Insets.of(platformInsets.getSystemGestureInsets());
            case 32:
                return Insets.of(platformInsets.getMandatorySystemGestureInsets());
            case 64:
                return Insets.of(platformInsets.getTappableElementInsets());
            default:
                return super.insetsForType(type);
        }
    }

    @Override
    public WindowInsetsCompat consumeInsets(int left, int top, int right, int bottom) {
        // Shrinks the platform insets by the given edges and wraps the result with no view. For
        // example, inset(0, 24, 0, 0) on a top inset of 24 leaves a top of 0.
        return WindowInsetsCompat.toWindowInsetsCompat(platformInsets.inset(left, top, right, bottom), null);
    }
}
