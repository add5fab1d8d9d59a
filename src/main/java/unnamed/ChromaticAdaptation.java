/*
 * Wraps a 3x3 colour-adaptation matrix held in a flat float array.
 */
package unnamed;

/** A chromatic adaptation transform (Compose's Adaptation); DEFAULT is Bradford's, column-major. */
public final class ChromaticAdaptation {
    /**
     * Column-major: the first three numbers form the first column, not the first row.
     */
    public static final ChromaticAdaptation DEFAULT = new ChromaticAdaptation(new float[]{
            0.8951F, -0.7502F, 0.0389F,
            0.2664F, 1.7135F, -0.0685F,
            -0.1614F, 0.0367F, 1.0296F});

    public final float[] matrix;

    public ChromaticAdaptation(float[] matrix) {
        this.matrix = matrix;
    }
}
