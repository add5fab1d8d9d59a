/*
 * Only passes values to TransformMatrix and adds a static factory for identity values.
 */
package unnamed;

/** TransformMatrix under the name the cursor anchor code uses; identity() gives a new identity's values. */
public final class MatrixValues extends TransformMatrix {
    public MatrixValues(float[] values) {
        super(values);
    }

    /** The 16 column-major values of the identity matrix. */
    public static float[] identity() {
        float[] values = new float[16];
        // Indices 0, 5, 10 and 15 form the diagonal of a 4x4 matrix, and every call returns a new
        // array.
        values[0] = 1f;
        values[5] = 1f;
        values[10] = 1f;
        values[15] = 1f;
        return values;
    }
}
