/*
 * isSameKey is plain == on the two longs; nothing is masked or decoded.
 */
package unnamed;

/** Compares Compose key values (the Android key code in the high 32 bits). */
public final class KeyMatcher {
    private KeyMatcher() {
    }

    public static boolean isSameKey(long key, long other) {
        return key == other;
    }
}
