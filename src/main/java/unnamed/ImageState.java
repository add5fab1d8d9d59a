/*
 * Immutable holder of one Bitmap, stored as given.
 */
package unnamed;

import android.graphics.Bitmap;

/** An image a dialog previews: its bitmap. */
public final class ImageState {
    public final Bitmap bitmap;

    public ImageState(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
