/*
 * Holds the input a text layout was built from; it measures nothing itself.
 */
package unnamed;

/** A laid-out text (Compose's TextLayoutResult); measuring is the stand-in renderer's. */
public class TextLayout {
    public final TextLayoutInput layoutInput;

    public TextLayout(TextLayoutInput layoutInput) {
        this.layoutInput = layoutInput;
    }
}
