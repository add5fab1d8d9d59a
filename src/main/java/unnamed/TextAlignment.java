package unnamed;

/** A name of the boxed text alignment (see TextAlignValue: 3 is center). */
public final class TextAlignment extends TextAlignValue {
    public TextAlignment(int value) {
        super(value);
    }
}
