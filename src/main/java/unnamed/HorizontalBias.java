/*
 * Passes its bias straight to HorizontalAlign; it equals any HorizontalAlign with the same bias.
 */
package unnamed;

/** HorizontalAlign under the name the cross-axis alignment holds. */
public final class HorizontalBias extends HorizontalAlign {
    public HorizontalBias(float bias) {
        super(bias);
    }
}
