/*
 * Wraps the platform's ColorSpace lookups and constructors as static methods. Each named getter
 * returns ColorSpace.get for its name, which hands back the platform's shared instance for that
 * name. The methods need API 26, where android.graphics.ColorSpace first appears.
 */
package unnamed;

import android.graphics.ColorSpace;

/** The platform's named colour spaces and its RGB space constructors (API 26). */
public final class ColorSpaceFactory {
    private ColorSpaceFactory() {
    }

    public static ColorSpace srgb() {
        return ColorSpace.get(ColorSpace.Named.SRGB);
    }

    public static ColorSpace cieXyz() {
        return ColorSpace.get(ColorSpace.Named.CIE_XYZ);
    }

    public static ColorSpace dciP3() {
        return ColorSpace.get(ColorSpace.Named.DCI_P3);
    }

    public static ColorSpace displayP3() {
        return ColorSpace.get(ColorSpace.Named.DISPLAY_P3);
    }

    public static ColorSpace extendedSrgb() {
        return ColorSpace.get(ColorSpace.Named.EXTENDED_SRGB);
    }

    public static ColorSpace linearExtendedSrgb() {
        return ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB);
    }

    public static ColorSpace linearSrgb() {
        return ColorSpace.get(ColorSpace.Named.LINEAR_SRGB);
    }

    public static ColorSpace ntsc1953() {
        return ColorSpace.get(ColorSpace.Named.NTSC_1953);
    }

    public static ColorSpace proPhotoRgb() {
        return ColorSpace.get(ColorSpace.Named.PRO_PHOTO_RGB);
    }

    public static ColorSpace smpteC() {
        return ColorSpace.get(ColorSpace.Named.SMPTE_C);
    }

    public static ColorSpace.Rgb.TransferParameters createTransferParameters(double a, double b, double c,
            double d, double e, double f, double g) {
        // The seven values are the coefficients of the platform's parametric transfer curve; the
        // platform rejects NaN or out-of-range values with IllegalArgumentException.
        return new ColorSpace.Rgb.TransferParameters(a, b, c, d, e, f, g);
    }

    public static ColorSpace.Rgb createRgb(String name, float[] primaries, float[] whitePoint,
            ColorSpace.Rgb.TransferParameters transferParameters) {
        // primaries takes 6 xy or 9 XYZ values and whitePoint takes 2 or 3; other lengths make the
        // platform throw IllegalArgumentException.
        return new ColorSpace.Rgb(name, primaries, whitePoint, transferParameters);
    }
}
