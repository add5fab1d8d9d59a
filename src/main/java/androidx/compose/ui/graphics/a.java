/*
 * Builds graphics-layer elements and appends them to the chain. One helper takes explicit values
 * with a defaults mask, the other takes a layer block. Each call makes a new element.
 */
package androidx.compose.ui.graphics;

import unnamed.ComposeModifier;
import unnamed.ModifierBase;

/**
 * Modifier.graphicsLayer under its short name c. The mask marks the arguments left at their
 * defaults: bit 0 scaleX (1), bit 1 scaleY (1), bit 2 alpha (1), bit 11 shape (rectangle), bit 12
 * clip (off when set, on when clear).
 */
public final class a {
    private a() {
    }

    public static ComposeModifier c(ModifierBase modifier, float scaleX, float scaleY, float alpha, Object shape, int mask) {
        // Example: mask 4 with alpha 0.5 gives alpha 1, and mask 2048 gives a null shape. Mask 0
        // keeps every argument as passed and sets clip to true, while mask 4096 sets it to false.
        return modifier.then(new GraphicsLayerElement(
                (mask & 1) != 0 ? 1.0f : scaleX,
                (mask & 2) != 0 ? 1.0f : scaleY,
                (mask & 4) != 0 ? 1.0f : alpha,
                (mask & 2048) != 0 ? null : shape,
                (mask & 4096) == 0));
    }

    /** Modifier.graphicsLayer(block) (see BlockGraphicsLayerElement). */
    public static ComposeModifier a(ModifierBase modifier, unnamed.UnaryFunction block) {
        return modifier.then(new BlockGraphicsLayerElement(block));
    }
}
