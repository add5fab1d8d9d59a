/*
 * mixFloat forwards to CollectionsUtil.hashStep with its arguments in the same order, value first.
 */
package unnamed;

/** A data class's hashCode step over a float (see CollectionsUtil.hashStep). */
public final class HashMixing {
    private HashMixing() {
    }

    public static int mixFloat(float value, int hash, int multiplier) {
        return CollectionsUtil.hashStep(value, hash, multiplier);
    }
}
