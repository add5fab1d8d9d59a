/*
 * Holds one constant, NONE, equal to LazyMode.NONE; the private constructor blocks instances.
 */
package unnamed;

/** LazyThreadSafetyMode's constants under the name TaggedHolder uses; the values are LazyMode's. */
public final class MutationPolicy {
    public static final LazyMode NONE = LazyMode.NONE;

    private MutationPolicy() {
    }
}
