/*
 * Passes the style value unchanged to FontAttribute and adds no state.
 */
package unnamed;

/** A font style (FontStyle: 0 normal, 1 italic) under the name the label provider builds it by. */
public class ColorProvider extends FontAttribute {
    public ColorProvider(int value) {
        super(value);
    }
}
