package unnamed;

/** A font style (FontStyle: 0 normal, 1 italic) under the name the text files use. */
public class FontAttribute implements StyleSpec {
    public final int value;

    public FontAttribute(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontAttribute f && value == f.value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
