package unnamed;

/** A font style (FontStyle: 0 normal, 1 italic) under the name the field placeholders use. */
public final class FontSlant extends FontAttribute {
    public FontSlant(int value) {
        super(value);
    }
}
