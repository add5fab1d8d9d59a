/*
 * Marker node with no behaviour of its own beyond printing itself as <Head>.
 */
package unnamed;

public final class HeadMarker extends ModifierNodeAlias {
    @Override
    public String toString() {
        return "<Head>";
    }
}
