/*
 * Keeps the array it is given, so later writes to that array show through values.
 */
package unnamed;

/** A 4x4 transform matrix (Compose's Matrix) over its 16 values. */
public class TransformMatrix {
    public final float[] values;

    public TransformMatrix(float[] values) {
        this.values = values;
    }
}
