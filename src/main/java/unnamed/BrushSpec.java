/*
 * The default applyTo sets only the paint's alpha and ignores size; implementers override it to do
 * more.
 */
package unnamed;

/** A brush a text foreground may paint with (Compose's Brush). */
public interface BrushSpec {
    /** Sets paint up to paint with this brush at alpha over an area of size (stand-in: alpha only). */
    default void applyTo(float alpha, long size, PaintWrapper paint) {
        paint.setAlpha(alpha);
    }
}
