/*
 * getPackedSize returns getSize unchanged, under another name.
 */
package unnamed;

/** A DrawingScope read through its packed size (width in the high, height in the low 32 bits). */
public abstract class CanvasScope extends DrawingScope {
    public long getPackedSize() {
        return getSize();
    }
}
