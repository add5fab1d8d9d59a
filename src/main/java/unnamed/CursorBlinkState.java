/*
 * value is package-private, so only code in this package changes the alpha; a new state starts
 * fully visible at 1.
 */
package unnamed;

/** The text cursor's blink: alphaState is 1 while the cursor shows and 0 while it is hidden. */
public class CursorBlinkState {
    public final Alpha alphaState = new Alpha();

    public static final class Alpha {
        float value = 1.0F;

        public float currentValue() {
            return value;
        }
    }
}
