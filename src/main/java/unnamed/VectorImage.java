/*
 * An immutable description of a vector image: the constructor stores every argument as given and
 * checks none. The static counter is mutable, shared by every image in the process, and tied to no
 * instance.
 */
package unnamed;

/** A vector image built by ImageVectorBuilder (ImageVector): its size, viewport, root group and tint. */
public final class VectorImage implements IconImage {
    /** The id source images are numbered from. */
    public static int counter;

    public final String name;
    public final float defaultWidth;
    public final float defaultHeight;
    public final float viewportWidth;
    public final float viewportHeight;
    /**
     * The top VectorGroup, from which the whole group tree hangs.
     */
    public final VectorGroup root;
    public final long tintColor;
    public final int tintBlendMode;
    public final boolean autoMirror;

    public VectorImage(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
                       VectorGroup root, long tintColor, int tintBlendMode, boolean autoMirror) {
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.root = root;
        this.tintColor = tintColor;
        this.tintBlendMode = tintBlendMode;
        this.autoMirror = autoMirror;
    }
}
