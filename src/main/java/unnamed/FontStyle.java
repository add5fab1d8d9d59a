package unnamed;

/** A font style (FontStyle: 0 normal, 1 italic); see FontAttribute. */
public final class FontStyle extends FontAttribute {
    public FontStyle(int value) {
        super(value);
    }
}
