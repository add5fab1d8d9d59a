/*
 * Copies one layer's gravity, size and insets from one LayerDrawable to another. Each attribute is
 * read from the source and written to the target in turn, so both drawables must have a layer at
 * the given index.
 */
package unnamed;

import android.graphics.drawable.LayerDrawable;

/** Copies per-layer placement of a layer drawable (API 23+). */
public final class LayerHelper {
    private LayerHelper() {
    }

    public static void copyLayerAttributes(LayerDrawable from, LayerDrawable to, int layer) {
        to.setLayerGravity(layer, from.getLayerGravity(layer));
        to.setLayerWidth(layer, from.getLayerWidth(layer));
        to.setLayerHeight(layer, from.getLayerHeight(layer));
        to.setLayerInsetLeft(layer, from.getLayerInsetLeft(layer));
        to.setLayerInsetRight(layer, from.getLayerInsetRight(layer));
        to.setLayerInsetTop(layer, from.getLayerInsetTop(layer));
        to.setLayerInsetBottom(layer, from.getLayerInsetBottom(layer));
        // Start and end insets are copied in addition to left and right, so relative insets are
        // copied as well.
        to.setLayerInsetStart(layer, from.getLayerInsetStart(layer));
        to.setLayerInsetEnd(layer, from.getLayerInsetEnd(layer));
    }
}
