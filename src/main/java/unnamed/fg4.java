package unnamed;

/** A text alignment (TextAlign) under its short name. */
public final class fg4 extends TextAlignValue {
    public fg4(int value) {
        super(value);
    }
}
