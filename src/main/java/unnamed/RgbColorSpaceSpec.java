/*
 * Captures an android.graphics.ColorSpace.Rgb as plain data: primaries, white point, the XYZ
 * transform matrices, the transfer curves and the component range. of() reads each value from the
 * platform object and builds both curve functions from one shared ColorSpaceModel.
 */
package unnamed;

import android.graphics.ColorSpace;

/**
 * An RGB colour space (ColorSpace.Rgb): its primaries, its parametric transfer function when it
 * has one, and the range its components take.
 */
public final class RgbColorSpaceSpec extends ColorSpaceSpec {
    public final float[] primaries;
    public final TransferParameterSpec transferFunction;
    public final float minLuminance;
    public final float maxLuminance;

    public RgbColorSpaceSpec(String name, float[] primaries, WhitePoint whitePoint, float[] toXyz, float[] fromXyz,
            CurveFunction oetf, CurveFunction eotf, TransferParameterSpec transferFunction,
            float minLuminance, float maxLuminance) {
        super(name, whitePoint, toXyz, fromXyz, oetf, eotf);
        this.primaries = primaries;
        this.transferFunction = transferFunction;
        this.minLuminance = minLuminance;
        this.maxLuminance = maxLuminance;
    }

    /** The spec of a platform RGB space: the same primaries, white point, matrices and transfer. */
    public static RgbColorSpaceSpec of(ColorSpace.Rgb space) {
        float[] white = space.getWhitePoint();
        ColorSpace.Rgb.TransferParameters params = space.getTransferParameters();
        // Spaces defined by arbitrary curve functions report no transfer parameters, so
        // transferFunction is null for them; the double parameters are narrowed to float.
        TransferParameterSpec transfer = params == null ? null : new TransferParameterSpec(
                (float) params.a, (float) params.b, (float) params.c, (float) params.d,
                (float) params.e, (float) params.f, (float) params.g);
        // Only component 0's range is read; it serves as the range of the whole space and is
        // passed to the curve model.
        float min = space.getMinValue(0);
        float max = space.getMaxValue(0);
        // Both curve functions share this one model; the byte 0 or 1 given to CurveFunction
        // separates the instance in the oetf slot from the one in the eotf slot.
        ColorSpaceModel model = new ColorSpaceModel(space.getOetf()::applyAsDouble, space.getEotf()::applyAsDouble, min, max);
        // getWhitePoint gives the xy chromaticity, so only its first two entries are used.
        return new RgbColorSpaceSpec(space.getName(), space.getPrimaries(), new WhitePoint(white[0], white[1]),
                space.getTransform(), space.getInverseTransform(), new CurveFunction(model, (byte) 0),
                new CurveFunction(model, (byte) 1), transfer, min, max);
    }
}
