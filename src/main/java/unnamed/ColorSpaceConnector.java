/*
 * Converts packed colors from one color space to another through a single 3x3 matrix that the
 * constructor computes once. convert decodes each channel to linear values with the source EOTF,
 * multiplies by the matrix, re-encodes with the destination OETF and packs the result in the
 * destination space. When the two white points differ, each side whose white differs from the
 * reference white is chromatically adapted toward a fixed white before the two halves are
 * combined.
 */
package unnamed;

public final class ColorSpaceConnector extends ColorSpaceBase {
    public final ColorSpaceSpec source;
    public final ColorSpaceSpec destination;
    public final float[] transform;

    public ColorSpaceConnector(ColorSpaceSpec source, ColorSpaceSpec destination) {
        super(destination, source, destination, null);
        this.source = source;
        this.destination = destination;
        float[] adaptation = ChromaticAdaptation.DEFAULT.matrix;
        WhitePoint sourceWhite = source.whitePoint;
        float[] sourceToXyz = source.toXyz;
        WhitePoint destinationWhite = destination.whitePoint;
        float[] destinationFromXyz = destination.fromXyz;
        float[] result;
        // With equal white points no adaptation is needed, and source-to-XYZ followed by
        // XYZ-to-destination collapses into the product fromXyz × toXyz.
        if (NodeChainUtils.sameWhitePoint(sourceWhite, destinationWhite)) {
            result = NodeChainUtils.multiply(destinationFromXyz, sourceToXyz);
        } else {
            float[] sourceWhiteXyz = sourceWhite.toXyz();
            float[] destinationWhiteXyz = destinationWhite.toXyz();
            WhitePoint reference = KeyEventMetaState.referenceWhite;
            // The source side is adapted only when its white differs from the reference white; the
            // adaptation matrix is then applied after sourceToXyz.
            float[] adaptedSource = !NodeChainUtils.sameWhitePoint(sourceWhite, reference)
                    ? NodeChainUtils.multiply(NodeChainUtils.chromaticAdapt(adaptation, sourceWhiteXyz,
                            new float[]{0.964212F, 1.0F, 0.825188F}), sourceToXyz)
                    : sourceToXyz;
            // The destination side inverts its adapted toXyz to get a path back out of XYZ; when
            // its white already equals the reference, plain fromXyz is used.
            result = NodeChainUtils.multiply(!NodeChainUtils.sameWhitePoint(destinationWhite, reference)
                    ? NodeChainUtils.invert(NodeChainUtils.multiply(NodeChainUtils.chromaticAdapt(adaptation, destinationWhiteXyz,
                            new float[]{0.964212F, 1.0F, 0.825188F}), destination.toXyz))
                    : destinationFromXyz, adaptedSource);
        }
        this.transform = result;
    }

    @Override
    public final long convert(long color) {
        float red = ColorUtils.red(color);
        float green = ColorUtils.green(color);
        float blue = ColorUtils.blue(color);
        // Alpha is carried through unchanged, with no curve applied.
        float alpha = ColorUtils.alpha(color);
        CurveFunction eotf = this.source.eotf;
        float linearRed = (float) eotf.apply(red);
        float linearGreen = (float) eotf.apply(green);
        float linearBlue = (float) eotf.apply(blue);
        float[] transform = this.transform;
        // transform is read column by column: elements 0–2 are the column applied to red, 3–5 to
        // green and 6–8 to blue, so x = t0·r + t3·g + t6·b.
        float x = transform[6] * linearBlue + (transform[3] * linearGreen + transform[0] * linearRed);
        float y = transform[7] * linearBlue + (transform[4] * linearGreen + transform[1] * linearRed);
        float z = transform[8] * linearBlue + (transform[5] * linearGreen + transform[2] * linearRed);
        ColorSpaceSpec destination = this.destination;
        CurveFunction oetf = destination.oetf;
        return ComposeHelper.createColor((float) oetf.apply(x), (float) oetf.apply(y), (float) oetf.apply(z), alpha, destination);
    }
}
