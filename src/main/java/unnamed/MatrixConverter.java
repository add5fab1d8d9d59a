/*
 * Fills the given Android Matrix from a float array by handing both to ListFactory.applyToMatrix,
 * and keeps no state of its own.
 */
package unnamed;

import android.graphics.Matrix;

/** Compose matrix to Android matrix (Matrix.setFrom); ListFactory.applyToMatrix does the work. */
public final class MatrixConverter {
    private MatrixConverter() {
    }

    public static void setFrom(Matrix matrix, float[] values) {
        ListFactory.applyToMatrix(matrix, values);
    }
}
