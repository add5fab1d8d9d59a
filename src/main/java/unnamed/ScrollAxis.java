/*
 * ScrollLogic reads x for Horizontal and y for Vertical.
 */
package unnamed;

/** The axis a scrollable or a list runs along (Compose's Orientation). */
public enum ScrollAxis implements LayoutOrientation {
    Vertical,
    Horizontal
}
