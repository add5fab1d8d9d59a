/*
 * Builds a ColorSpaceSpec for each named colour space when the class loads, in field order. RGB
 * spaces are described through RgbColorSpaceSpec.of; CIE Lab and CIE XYZ keep only their platform
 * name. If any initializer throws, class loading fails, and every other constant becomes
 * unreachable too.
 */
package unnamed;

import android.graphics.ColorSpace;
import android.os.Build;

/** The named colour spaces (Compose's ColorSpaces), each described from the platform's space of that name. */
public final class ColorSpaceKeys {
    public static final ColorSpaceSpec SRGB = rgb(ColorSpace.Named.SRGB);
    public static final ColorSpaceSpec ACES = rgb(ColorSpace.Named.ACES);
    public static final ColorSpaceSpec ACESCG = rgb(ColorSpace.Named.ACESCG);
    public static final ColorSpaceSpec ADOBE_RGB = rgb(ColorSpace.Named.ADOBE_RGB);
    public static final ColorSpaceSpec BT2020 = rgb(ColorSpace.Named.BT2020);
    public static final ColorSpaceSpec BT709 = rgb(ColorSpace.Named.BT709);
    public static final ColorSpaceSpec CIE_LAB = new ColorSpaceSpec(ColorSpace.get(ColorSpace.Named.CIE_LAB).getName());
    public static final ColorSpaceSpec CIE_XYZ = new ColorSpaceSpec(ColorSpace.get(ColorSpace.Named.CIE_XYZ).getName());
    public static final ColorSpaceSpec DCI_P3 = rgb(ColorSpace.Named.DCI_P3);
    public static final ColorSpaceSpec DISPLAY_P3 = rgb(ColorSpace.Named.DISPLAY_P3);
    public static final ColorSpaceSpec EXTENDED_SRGB = rgb(ColorSpace.Named.EXTENDED_SRGB);
    public static final ColorSpaceSpec LINEAR_EXTENDED_SRGB = rgb(ColorSpace.Named.LINEAR_EXTENDED_SRGB);
    public static final ColorSpaceSpec LINEAR_SRGB = rgb(ColorSpace.Named.LINEAR_SRGB);
    public static final ColorSpaceSpec NTSC_1953 = rgb(ColorSpace.Named.NTSC_1953);
    public static final ColorSpaceSpec PRO_PHOTO_RGB = rgb(ColorSpace.Named.PRO_PHOTO_RGB);
    public static final ColorSpaceSpec SMPTE_C = rgb(ColorSpace.Named.SMPTE_C);
    // The platform names these two from API 34 on.
    public static final ColorSpaceSpec BT2020_HLG = Build.VERSION.SDK_INT >= 34
            ? rgb(ColorSpace.Named.BT2020_HLG) : new ColorSpaceSpec("Hybrid Log Gamma encoding");
    public static final ColorSpaceSpec BT2020_PQ = Build.VERSION.SDK_INT >= 34
            ? rgb(ColorSpace.Named.BT2020_PQ) : new ColorSpaceSpec("Perceptual Quantizer encoding");

    private ColorSpaceKeys() {
    }

    private static ColorSpaceSpec rgb(ColorSpace.Named name) {
        // The cast throws ClassCastException for a space that is not ColorSpace.Rgb, which is why
        // CIE_LAB and CIE_XYZ are built from their names instead.
        return RgbColorSpaceSpec.of((ColorSpace.Rgb) ColorSpace.get(name));
    }
}
