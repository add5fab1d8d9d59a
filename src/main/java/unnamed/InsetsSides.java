/*
 * Reports each side's inset in pixels. Left and right also take a layout direction, so their
 * values can depend on it, while top and bottom depend on density alone.
 */
package unnamed;

/**
 * Compose's WindowInsets: the inset of each side in pixels, for a density (and a layout direction
 * for left and right), as FontVariationAxis gives them. TrackReader, whose name that file had, is
 * a track-sample reader.
 */
public interface InsetsSides {
    int getLeft(ItemSource density, Direction layoutDirection);

    int getTop(CallbackRequest density);

    int getRight(CallbackRequest density, Direction layoutDirection);

    int getBottom(CallbackRequest density);
}
