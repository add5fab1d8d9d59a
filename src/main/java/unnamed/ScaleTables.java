/*
 * Builds a ScaleCurve for a font scale. Scales below 1.03 or above the largest entry in table get
 * null. A scale that matches a table entry exactly uses that entry's stored dp row. Any other
 * scale gets a row blended linearly between the neighbouring rows, and below the first entry
 * FROM_SP serves as the row for scale 1.
 */
package unnamed;

/**
 * The non-linear font scale curves (Android's FontScaleConverterFactory): table lists the font
 * scales that have a curve; a scale between two of them gets a curve blended from both, and a
 * scale between 1 and the first gets one blended with the linear curve.
 */
public final class ScaleTables {
    /**
     * Every TO_DP row must have as many entries as this array, in the same order.
     */
    private static final float[] FROM_SP = {8f, 10f, 12f, 14f, 18f, 20f, 24f, 30f, 100f};

    public static final float[] table = {1.15f, 1.3f, 1.5f, 1.8f, 2.0f};

    private static final float[][] TO_DP = {
        {9.2f, 11.5f, 13.8f, 16.4f, 19.8f, 21.8f, 25.2f, 30f, 100f},
        {10.4f, 13f, 15.6f, 18.8f, 21.6f, 23.6f, 26.4f, 30f, 100f},
        {12f, 15f, 18f, 22f, 24f, 26f, 28f, 30f, 100f},
        {14.4f, 18f, 21.6f, 24.4f, 27.6f, 30.8f, 32.8f, 34.8f, 100f},
        {16f, 20f, 24f, 26f, 30f, 34f, 36f, 38f, 100f},
    };

    private ScaleTables() {
    }

    /** The curve for fontScale, or null where the conversion is linear. */
    public static ScaleCurve curveFor(float fontScale) {
        // Rejecting scales above the last entry also ensures that the while loop below stops
        // inside table.
        if (fontScale < 1.03f || fontScale > table[table.length - 1]) {
            return null;
        }
        for (int i = 0; i < table.length; i++) {
            // This is exact float equality: 1.3f matches the second row, while 1.30001f goes on to
            // blending.
            if (fontScale == table[i]) {
                return new ScaleCurve(FROM_SP, TO_DP[i]);
            }
        }
        int upper = 0;
        while (table[upper] < fontScale) {
            upper++;
        }
        // For 1.4, upper is 2 (scale 1.5), the lower scale is 1.3 and fraction is 0.5, so the 8 sp
        // point becomes 10.4 + (12 - 10.4) * 0.5 = 11.2 dp.
        float lowerScale = upper == 0 ? 1f : table[upper - 1];
        // For 1.1, upper is 0, so the blend runs between FROM_SP at scale 1 and the 1.15 row. The
        // fraction is 0.1 / 0.15, about 0.667, which takes 8 sp to about 8.8 dp.
        float[] lowerDp = upper == 0 ? FROM_SP : TO_DP[upper - 1];
        float[] upperDp = TO_DP[upper];
        float fraction = (fontScale - lowerScale) / (table[upper] - lowerScale);
        float[] blended = new float[FROM_SP.length];
        for (int i = 0; i < blended.length; i++) {
            blended[i] = lowerDp[i] + (upperDp[i] - lowerDp[i]) * fraction;
        }
        return new ScaleCurve(FROM_SP, blended);
    }
}
