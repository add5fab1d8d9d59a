/*
 * Holds the owner view, which is null until attached, and a hit-test method whose empty body
 * leaves the result list unchanged.
 */
package unnamed;

/** The layout node an AndroidView sits in, as the draw block reads it: its owner view once attached. */
public final class LayoutElement {
    public OwnerView ownerView;

    /**
     * Hit-tests this element's Compose nodes at position. The element holds an Android view that
     * takes its pointer input itself, so no Compose node here records a hit.
     */
    public void hitTest(long position, HitResultList result, int pointerType, boolean isInLayer) {
    }
}
