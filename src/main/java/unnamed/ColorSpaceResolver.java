/*
 * Maps a ColorSpaceSpec to an Android ColorSpace. The spec is first compared by equality against a
 * fixed list of known keys, and the first match returns a ready-made space from ColorSpaceFactory
 * or ApiCompat. On API 34 and above, the BT2020 HLG and PQ keys are also resolved through
 * ColorSpace.Named. If nothing matches, an RgbColorSpaceSpec is built into a custom
 * ColorSpace.Rgb. Any other spec falls back to sRGB.
 */
package unnamed;

import android.graphics.ColorSpace;
import android.os.Build;

public abstract class ColorSpaceResolver {
    public static final ColorSpace toColorSpace(ColorSpaceSpec spec) {
        // Keys are tested in this order and the first equal one wins, so a spec equal to two keys
        // resolves to the earlier one.
        if (Equality.objectEquals(spec, ColorSpaceKeys.SRGB)) {
            return ColorSpaceFactory.srgb();
        }

        if (Equality.objectEquals(spec, ColorSpaceKeys.ACES)) {
            return ApiCompat.aces();
        }

        if (Equality.objectEquals(spec, ColorSpaceKeys.ACESCG)) {
            return ApiCompat.acescg();
        }

        if (Equality.objectEquals(spec, ColorSpaceKeys.ADOBE_RGB)) {
            return ApiCompat.adobeRgb();
        }

        if (Equality.objectEquals(spec, ColorSpaceKeys.BT2020)) {
            return ApiCompat.bt2020();
        }

        if (Equality.objectEquals(spec, ColorSpaceKeys.BT709)) {
            return ApiCompat.bt709();
        }

        if (Equality.objectEquals(spec, ColorSpaceKeys.CIE_LAB)) {
            return ApiCompat.cieLab();
        }

        if (Equality.objectEquals(spec, ColorSpaceKeys.CIE_XYZ)) {
            return ColorSpaceFactory.cieXyz();
        }

        if (Equality.objectEquals(spec, ColorSpaceKeys.DCI_P3)) {
            return ColorSpaceFactory.dciP3();
        }

        if (Equality.objectEquals(spec, ColorSpaceKeys.DISPLAY_P3)) {
            return ColorSpaceFactory.displayP3();
        }

        if (Equality.objectEquals(spec, ColorSpaceKeys.EXTENDED_SRGB)) {
            return ColorSpaceFactory.extendedSrgb();
        }

        if (Equality.objectEquals(spec, ColorSpaceKeys.LINEAR_EXTENDED_SRGB)) {
            return ColorSpaceFactory.linearExtendedSrgb();
        }

        if (Equality.objectEquals(spec, ColorSpaceKeys.LINEAR_SRGB)) {
            return ColorSpaceFactory.linearSrgb();
        }

        if (Equality.objectEquals(spec, ColorSpaceKeys.NTSC_1953)) {
            return ColorSpaceFactory.ntsc1953();
        }

        if (Equality.objectEquals(spec, ColorSpaceKeys.PRO_PHOTO_RGB)) {
            return ColorSpaceFactory.proPhotoRgb();
        }

        if (Equality.objectEquals(spec, ColorSpaceKeys.SMPTE_C)) {
            return ColorSpaceFactory.smpteC();
        }

        // The HLG and PQ named spaces are only requested on API 34 or newer; on older levels those
        // keys fall through to the RGB check and the sRGB fallback below.
        if (Build.VERSION.SDK_INT >= 34) {
            // Null means neither key matched, so other specs continue on to the RGB branch instead
            // of returning.
            ColorSpace colorSpace = null;
            if (Equality.objectEquals(spec, ColorSpaceKeys.BT2020_HLG)) {
                colorSpace = ColorSpace.get(ColorSpace.Named.BT2020_HLG);
            } else if (Equality.objectEquals(spec, ColorSpaceKeys.BT2020_PQ)) {
                colorSpace = ColorSpace.get(ColorSpace.Named.BT2020_PQ);
            }

            if (colorSpace != null) {
                return colorSpace;
            }
        }

        // A custom RGB space needs a name, primaries and a white point, all read from the spec.
        if (spec instanceof RgbColorSpaceSpec) {
            ColorSpace.Rgb.TransferParameters transferParameters = null;
            String name = spec.name;
            RgbColorSpaceSpec rgbSpec = (RgbColorSpaceSpec) spec;
            float[] whitePointArray = rgbSpec.whitePoint.values();
            TransferParameterSpec transferParams = rgbSpec.transferFunction;
            // With no transfer parameters, the spec takes the function-object path at the
            // constructor below instead of the parametric one.
            if (transferParams != null) {
                ApiCompat.prepareTransferParameters();
                float transferA = transferParams.transferA;
                float transferB = transferParams.transferB;
                float transferC = transferParams.transferC;
                float transferD = transferParams.transferD;
                float transferE = transferParams.transferE;
                float transferF = transferParams.transferF;

                // The six coefficients and gamma are passed in a, b, c, d, e, f, gamma order; the
                // factory is expected to turn them into ColorSpace.Rgb.TransferParameters.
                transferParameters = ColorSpaceFactory.createTransferParameters(
                        transferA, transferB, transferC,
                        transferD, transferE, transferF, transferParams.gamma);
            }

            ColorSpace colorSpace;
            if (transferParameters != null) {
                ApiCompat.prepareRgb();
                colorSpace = (ColorSpace) ColorSpaceFactory.createRgb(name,
                        rgbSpec.primaries, whitePointArray, transferParameters);
            } else {
                // This uses the ColorSpace.Rgb constructor that takes an OETF, an EOTF and a
                // min/max component range; the same kind of transfer object is built for both
                // directions, and the spec's min and max luminance become that range.
                colorSpace = (ColorSpace) new ColorSpace.Rgb(name,
                        rgbSpec.primaries, whitePointArray,
                        new ColorTransferFunction((byte) 7),
                        new ColorTransferFunction((byte) 7),
                        rgbSpec.minLuminance, rgbSpec.maxLuminance);
            }
            return colorSpace;
        }

        // Any spec that matched no key and is not an RgbColorSpaceSpec resolves to sRGB instead of
        // failing.
        return ColorSpaceFactory.srgb();
    }
}
