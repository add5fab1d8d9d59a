/*
 * A mutable box that lets the draw block set image and read it back on later calls; it is null
 * until set.
 */
package unnamed;

/** Holds the image a border draw block paints (Kotlin's ObjectRef for it). */
public final class BitmapHolder {
    public ImageBitmapImpl image;
}
