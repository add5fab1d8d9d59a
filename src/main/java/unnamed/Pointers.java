/*
 * Packs a hit distance and two flags into one long and reads them back. For example, pack(2f,
 * true, false) puts 2f's bits 0x40000000 above the flags and gives 0x4000000000000001.
 * getDistance's unsigned shift then recovers exactly those 32 bits.
 */
package unnamed;

/**
 * A hit's distance and flags packed in a long (DistanceAndFlags): the distance's float bits high,
 * bit 0 "in layer", bit 1 "in expanded (touch target) bounds" low.
 */
public final class Pointers {
    private Pointers() {
    }

    public static long pack(float distance, boolean isInLayer, boolean isInExpandedBounds) {
        return (long) Float.floatToRawIntBits(distance) << 32 | (isInLayer ? 1 : 0) | (isInExpandedBounds ? 2 : 0);
    }

    public static float getDistance(long packed) {
        return Float.intBitsToFloat((int) (packed >>> 32));
    }

    public static boolean isInLayer(long packed) {
        return (packed & 1) != 0;
    }

    public static boolean isInExpandedBounds(long packed) {
        return (packed & 2) != 0;
    }
}
