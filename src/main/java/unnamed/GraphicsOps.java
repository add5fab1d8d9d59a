/*
 * Static helpers that create Android bitmaps and turn packed integer sizes into packed float
 * sizes.
 */
package unnamed;

import android.graphics.Bitmap;

/** Image and size helpers for the drawing code. */
public final class GraphicsOps {
    private GraphicsOps() {
    }

    /** A bitmap of at least 1x1 pixels; config 1 is ALPHA_8, else ARGB_8888. */
    public static ImageBitmapImpl createImage(int width, int height, int config) {
        // Bitmap.createBitmap rejects zero or negative sizes, so each side is clamped to at least
        // 1; a width of 0 gives a 1-pixel-wide image.
        return new ImageBitmapImpl(Bitmap.createBitmap(Math.max(1, width), Math.max(1, height),
                config == 1 ? Bitmap.Config.ALPHA_8 : Bitmap.Config.ARGB_8888));
    }

    /** An integer size (packed ints) as a float size (packed floats). */
    public static long toSize(long intSize) {
        float w = (float) (int) (intSize >> 32);
        float h = (float) (int) intSize;
        // The mask stops a negative height's sign bits from spreading into the width half.
        return (long) Float.floatToRawIntBits(w) << 32 | Float.floatToRawIntBits(h) & 0xffffffffL;
    }
}
