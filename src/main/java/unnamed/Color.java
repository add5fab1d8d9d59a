/*
 * Wraps a font weight as an int with value equality: two instances with the same weight are equal
 * and hash alike. The three constants are shared instances for 400, 500 and 700.
 */
package unnamed;

/** A font weight (FontWeight, 1 to 1000) under the name the text files use; DEFAULT is Normal (400). */
public class Color implements WeightSpec {
    public static final Color DEFAULT = new Color(400);
    public static final Color MEDIUM = new Color(500);
    public static final Color BOLD = new Color(700);

    public final int weight;

    public Color(int weight) {
        this.weight = weight;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Color c && weight == c.weight;
    }

    @Override
    public int hashCode() {
        return weight;
    }

    @Override
    public String toString() {
        // BOLD prints as FontWeight(weight=700).
        return "FontWeight(weight=" + weight + ')';
    }
}
