/*
 * Adds nothing to VerticalAlign; the bias is passed straight through.
 */
package unnamed;

/** VerticalAlign under the name the menu's vertical position holds. */
public final class VerticalBias extends VerticalAlign {
    public VerticalBias(float bias) {
        super(bias);
    }
}
