/*
 * Adds no behaviour; the value goes unchanged to FontAttribute's constructor.
 */
package unnamed;

/** A font style (FontStyle: 0 normal, 1 italic) under the name the empty-route heading uses; see FontAttribute. */
public final class TextVariant extends FontAttribute {
    public TextVariant(int value) {
        super(value);
    }
}
