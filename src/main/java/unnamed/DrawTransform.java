/*
 * Holds a mutable drawing size and a fixed canvas; the constructor links a fresh TransformOwner
 * back to this instance, so the owner starts out referring to this transform.
 */
package unnamed;

/**
 * A draw context's transform side (DrawTransform with its context): the drawing size, the canvas
 * and the owner that holds it.
 */
public final class DrawTransform {
    public final TransformOwner owner = new TransformOwner();
    private long size;
    private final DrawCanvas canvas;

    public DrawTransform(long size, DrawCanvas canvas) {
        this.size = size;
        this.canvas = canvas;
        owner.transform = this;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public DrawCanvas getCanvas() {
        return canvas;
    }
}
