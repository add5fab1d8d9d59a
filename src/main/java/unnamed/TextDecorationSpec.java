/*
 * A TextAlignValue subtype, equal to any other alignment that holds the same int.
 */
package unnamed;

/** A text alignment (TextAlign) under the name the settings rows construct: 3 centre, 6 justify... (see TextAlignValue). */
public final class TextDecorationSpec extends TextAlignValue {
    public TextDecorationSpec(int value) {
        super(value);
    }
}
