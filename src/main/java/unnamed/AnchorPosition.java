/*
 * Eight fixed positions; AnchorLayoutLambda's area test accepts no tap for DISABLED.
 */
package unnamed;

/**
 * Where the kiosk menu's tap target sits: the four corners, the top or bottom half, the whole
 * screen, or nowhere (DISABLED).
 */
public enum AnchorPosition implements FeatureState {
    TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT, TOP, BOTTOM, FULL_SCREEN, DISABLED
}
