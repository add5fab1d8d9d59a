/*
 * All three values are final and set once, and size is a packed long whose encoding is left to its
 * readers.
 */
package unnamed;

/** The magnifier's style (MagnifierStyle): its size, corner radius and elevation, for the renderer. */
public final class MagnifierStyle {
    public final long size;
    public final float cornerRadius;
    public final float elevation;

    public MagnifierStyle(long size, float cornerRadius, float elevation) {
        this.size = size;
        this.cornerRadius = cornerRadius;
        this.elevation = elevation;
    }
}
