/*
 * Adds no behaviour; it passes its four edges straight to BoundsRect under another type name.
 */
package unnamed;

/** A name of the float rectangle (see BoundsRect). */
public class FloatRect extends BoundsRect {
    public FloatRect(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
    }
}
