/*
 * The private constructor makes strong the only instance; it passes 700 to Color's constructor.
 */
package unnamed;

/** A font weight under the name the route headings use (see Color): strong is Bold. */
public final class TextWeight extends Color {
    public static final TextWeight strong = new TextWeight(700);

    private TextWeight(int weight) {
        super(weight);
    }
}
