/*
 * Unpacks two floats from a long and compares the destination-to-source ratio on each axis.
 */
package unnamed;

/** Scale factors between packed sizes (width float bits high, height float bits low). */
public final class FloatMath {
    private FloatMath() {
    }

    /** ContentScale.Fit: the smaller of the width and height ratios from source to destination. */
    public static float minScaleFactor(long sourceSize, long destinationSize) {
        // Example: source 200x100 into destination 100x100 gives a width ratio of 0.5 and a height
        // ratio of 1.0, so the result is 0.5 and the whole source fits. A zero source side gives
        // an infinite or NaN ratio.
        float widthScale = width(destinationSize) / width(sourceSize);
        float heightScale = height(destinationSize) / height(sourceSize);
        return Math.min(widthScale, heightScale);
    }

    private static float width(long packed) {
        // The arithmetic shift and the int cast keep the top 32 bits, which are the width's float
        // bits.
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    private static float height(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }
}
