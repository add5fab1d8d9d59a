/*
 * Stores the seven values of a parametric curve as immutable floats.
 */
package unnamed;

/** An ICC parametric transfer function: the coefficients A to F and the exponent (gamma). */
public final class TransferParameterSpec {
    public final float transferA;
    public final float transferB;
    public final float transferC;
    public final float transferD;
    public final float transferE;
    public final float transferF;
    public final float gamma;

    /**
     * The arguments go in the order A, B, C, D, E, F and then gamma. Gamma comes last, so swapping
     * positions silently changes the curve.
     */
    public TransferParameterSpec(float transferA, float transferB, float transferC, float transferD,
            float transferE, float transferF, float gamma) {
        this.transferA = transferA;
        this.transferB = transferB;
        this.transferC = transferC;
        this.transferD = transferD;
        this.transferE = transferE;
        this.transferF = transferF;
        this.gamma = gamma;
    }
}
