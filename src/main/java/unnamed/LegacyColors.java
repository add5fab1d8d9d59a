/*
 * Reads the system's dynamic colour resources for five palettes and fills 42 public colour fields.
 * Each field comes from tone: a tone the system provides is read straight from its resource, and
 * any other is made by taking the palette's tone-50 colour, converting it to CIE L*a*b*, replacing
 * L* and converting back to sRGB. accent fills the seven accent tones in a fixed order, and the
 * constructor copies them into fields. Each resource array must list the system tones in the same
 * order as tone's systemTones table.
 */
package unnamed;

import android.content.Context;

/**
 * The device's dynamic tonal palette on API 31 to 33 (Material's TonalPalette), each colour packed
 * as a Compose colour. Fields, by the roles the dynamic schemes give them: a..u the neutral tones
 * 100, 98, 96, 95, 94, 92, 90, 87, 80, 60, 50, 30, 24, 22, 20, 17, 12, 10, 6, 4 and 0 (i to l from
 * the neutral-variant palette); v..B the primary, C..I the secondary and J..P the tertiary tones
 * 100, 90, 80, 40, 30, 20 and 10. Tones the system palette lacks are its mid tone at that lightness.
 */
public final class LegacyColors {
    public final long a, b, c, d, e, f, g, h, i, j, k, l, m, n, o, p, q, r, s, t, u;
    public final long v, w, x, y, z, A, B;
    public final long C, D, E, F, G, H, I;
    public final long J, K, L, M, N, O, P;

    public LegacyColors(Context context) {
        // Each array lists a palette's resources in 13 steps from _0 to _1000; tone pairs index i
        // with systemTones[i], so _0 is tone 100 and _1000 is tone 0.
        int[] neutral = {
                android.R.color.system_neutral1_0, android.R.color.system_neutral1_10, android.R.color.system_neutral1_50,
                android.R.color.system_neutral1_100, android.R.color.system_neutral1_200, android.R.color.system_neutral1_300,
                android.R.color.system_neutral1_400, android.R.color.system_neutral1_500, android.R.color.system_neutral1_600,
                android.R.color.system_neutral1_700, android.R.color.system_neutral1_800, android.R.color.system_neutral1_900,
                android.R.color.system_neutral1_1000};
        int[] variant = {
                android.R.color.system_neutral2_0, android.R.color.system_neutral2_10, android.R.color.system_neutral2_50,
                android.R.color.system_neutral2_100, android.R.color.system_neutral2_200, android.R.color.system_neutral2_300,
                android.R.color.system_neutral2_400, android.R.color.system_neutral2_500, android.R.color.system_neutral2_600,
                android.R.color.system_neutral2_700, android.R.color.system_neutral2_800, android.R.color.system_neutral2_900,
                android.R.color.system_neutral2_1000};
        int[] primary = {
                android.R.color.system_accent1_0, android.R.color.system_accent1_10, android.R.color.system_accent1_50,
                android.R.color.system_accent1_100, android.R.color.system_accent1_200, android.R.color.system_accent1_300,
                android.R.color.system_accent1_400, android.R.color.system_accent1_500, android.R.color.system_accent1_600,
                android.R.color.system_accent1_700, android.R.color.system_accent1_800, android.R.color.system_accent1_900,
                android.R.color.system_accent1_1000};
        int[] secondary = {
                android.R.color.system_accent2_0, android.R.color.system_accent2_10, android.R.color.system_accent2_50,
                android.R.color.system_accent2_100, android.R.color.system_accent2_200, android.R.color.system_accent2_300,
                android.R.color.system_accent2_400, android.R.color.system_accent2_500, android.R.color.system_accent2_600,
                android.R.color.system_accent2_700, android.R.color.system_accent2_800, android.R.color.system_accent2_900,
                android.R.color.system_accent2_1000};
        int[] tertiary = {
                android.R.color.system_accent3_0, android.R.color.system_accent3_10, android.R.color.system_accent3_50,
                android.R.color.system_accent3_100, android.R.color.system_accent3_200, android.R.color.system_accent3_300,
                android.R.color.system_accent3_400, android.R.color.system_accent3_500, android.R.color.system_accent3_600,
                android.R.color.system_accent3_700, android.R.color.system_accent3_800, android.R.color.system_accent3_900,
                android.R.color.system_accent3_1000};
        // The neutral tones missing from the system list (98, 96, 94, 92, 87, 24, 22, 17, 12, 6
        // and 4) are synthesized; the rest come straight from resources.
        a = tone(context, neutral, 100);
        b = tone(context, neutral, 98);
        c = tone(context, neutral, 96);
        d = tone(context, neutral, 95);
        e = tone(context, neutral, 94);
        f = tone(context, neutral, 92);
        g = tone(context, neutral, 90);
        h = tone(context, neutral, 87);
        // i to l take the neutral-variant arrays, so their colours come from the system_neutral2
        // resources.
        i = tone(context, variant, 80);
        j = tone(context, variant, 60);
        k = tone(context, variant, 50);
        l = tone(context, variant, 30);
        m = tone(context, neutral, 24);
        n = tone(context, neutral, 22);
        o = tone(context, neutral, 20);
        p = tone(context, neutral, 17);
        q = tone(context, neutral, 12);
        r = tone(context, neutral, 10);
        s = tone(context, neutral, 6);
        t = tone(context, neutral, 4);
        u = tone(context, neutral, 0);
        // All seven accent tones are in the system list, so accent colours always come straight
        // from resources; e.g. tone 40 is index 8, system_accent1_600.
        long[] pr = accent(context, primary);
        v = pr[0]; w = pr[1]; x = pr[2]; y = pr[3]; z = pr[4]; A = pr[5]; B = pr[6];
        long[] se = accent(context, secondary);
        C = se[0]; D = se[1]; E = se[2]; F = se[3]; G = se[4]; H = se[5]; I = se[6];
        long[] te = accent(context, tertiary);
        J = te[0]; K = te[1]; L = te[2]; M = te[3]; N = te[4]; O = te[5]; P = te[6];
    }

    private static long[] accent(Context context, int[] ids) {
        int[] tones = {100, 90, 80, 40, 30, 20, 10};
        long[] colors = new long[tones.length];
        for (int index = 0; index < tones.length; index++) {
            colors[index] = tone(context, ids, tones[index]);
        }
        return colors;
    }

    /** The system palette's colour at tone; a tone it lacks is its 50 tone with the lightness changed. */
    private static long tone(Context context, int[] ids, int tone) {
        int[] systemTones = {100, 99, 95, 90, 80, 70, 60, 50, 40, 30, 20, 10, 0};
        // A linear search over 13 entries; the index found also picks the resource, which is why
        // ids must line up with systemTones.
        for (int index = 0; index < systemTones.length; index++) {
            if (systemTones[index] == tone) {
                return SystemBarsController.colorFromResource(context, ids[index]);
            }
        }
        // ids[7] is the tone-50 resource; its ARGB is read from the high 32 bits of the returned
        // long.
        int mid = (int) (SystemBarsController.colorFromResource(context, ids[7]) >>> 32);
        // The result goes back into the high 32 bits with the low 32 bits zero; e.g. neutral tone
        // 98 is the tone-50 neutral with its L* set to 98.
        return ((long) withLightness(mid, tone)) << 32;
    }

    /** argb with its CIE L* set to lightness (a* and b* kept), back in sRGB (D65 white). */
    private static int withLightness(int argb, double lightness) {
        double[] xyz = new double[3];
        // Shifts of 16, 8 and 0 take red, green and blue from argb; the array then holds the
        // linearized red, green and blue.
        for (int shift = 16, index = 0; index < 3; shift -= 8, index++) {
            xyz[index] = linear(((argb >> shift) & 0xff) / 255.0);
        }
        double rl = xyz[0], gl = xyz[1], bl = xyz[2];
        // Rows of the sRGB-to-XYZ matrix; X and Z are divided by the D65 white's X and Z, so that
        // white maps to 1, 1, 1.
        double fx = labF((0.4124 * rl + 0.3576 * gl + 0.1805 * bl) / 0.95047);
        double fy = labF(0.2126 * rl + 0.7152 * gl + 0.0722 * bl);
        double fz = labF((0.0193 * rl + 0.1192 * gl + 0.9505 * bl) / 1.08883);
        // a* and b* by the standard CIE formulas; the input's own L* is never computed, since it
        // is replaced.
        double labA = 500.0 * (fx - fy);
        double labB = 200.0 * (fy - fz);
        // Inverse path: the new L* sets the base f value, and a* and b* move it to give the f
        // values for X and Z.
        double ny = (lightness + 16.0) / 116.0;
        double x = 0.95047 * labInverse(ny + labA / 500.0);
        double y = labInverse(ny);
        double z = 1.08883 * labInverse(ny - labB / 200.0);
        // XYZ back to linear sRGB, then channel gamma-encodes and clamps; e.g. a grey has a* = b*
        // = 0, and lightness 100 gives X 0.95047, Y 1 and Z 1.08883, which map to about 1.0 per
        // channel, that is 255.
        int red = channel(3.2406 * x - 1.5372 * y - 0.4986 * z);
        int green = channel(-0.9689 * x + 1.8758 * y + 0.0415 * z);
        int blue = channel(0.0557 * x - 0.2040 * y + 1.0570 * z);
        // Alpha is kept from the input; only red, green and blue change.
        return (argb & 0xff000000) | red << 16 | green << 8 | blue;
    }

    private static double linear(double component) {
        // sRGB decoding: a linear segment up to 0.04045 and a 2.4 power above it.
        return component <= 0.04045 ? component / 12.92 : Math.pow((component + 0.055) / 1.055, 2.4);
    }

    private static int channel(double linear) {
        double value = linear <= 0.0031308 ? linear * 12.92 : 1.055 * Math.pow(linear, 1 / 2.4) - 0.055;
        // Values outside the gamut are clamped to the range 0 to 1 before scaling, so a colour the
        // new lightness pushes outside sRGB gets clipped channels.
        return (int) Math.round(Math.max(0.0, Math.min(1.0, value)) * 255.0);
    }

    private static double labF(double t) {
        // The CIE Lab f function: a cube root above 216/24389 and a linear segment below it, so
        // the two pieces meet continuously.
        return t > 216.0 / 24389.0 ? Math.cbrt(t) : (24389.0 / 27.0 * t + 16.0) / 116.0;
    }

    private static double labInverse(double f) {
        double cube = f * f * f;
        // The inverse of labF, switching on the cubed value; e.g. lightness 0 gives f = 16/116,
        // whose cube is below the threshold, so the linear branch yields Y = 0.
        return cube > 216.0 / 24389.0 ? cube : (116.0 * f - 16.0) / (24389.0 / 27.0);
    }
}
