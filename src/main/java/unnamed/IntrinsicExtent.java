/*
 * Re-exports MinMax's Min and Max as the same instances, so == comparisons between them still
 * hold.
 */
package unnamed;

/** MinMax under the name some intrinsic helpers use. */
public final class IntrinsicExtent {
    public static final MinMax Min = MinMax.Min;
    public static final MinMax Max = MinMax.Max;

    private IntrinsicExtent() {
    }
}
