/*
 * combine forwards hash, multiplier and the string unchanged to StyleMerger.hashString and returns
 * its result.
 */
package unnamed;

/** Steps of generated hashCodes under the name some classes call them by; see StyleMerger. */
public final class HashCodes {
    private HashCodes() {
    }

    public static int combine(int hash, int multiplier, String value) {
        return StyleMerger.hashString(hash, multiplier, value);
    }
}
