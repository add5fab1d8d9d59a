/*
 * combineFloat forwards to CollectionsUtil.hashStep unchanged, giving the same result as
 * HashMixing.mixFloat for the same arguments.
 */
package unnamed;

/** A data class's hashCode step over a float (see CollectionsUtil.hashStep). */
public final class HashUtils {
    private HashUtils() {
    }

    public static int combineFloat(float value, int hash, int multiplier) {
        return CollectionsUtil.hashStep(value, hash, multiplier);
    }
}
