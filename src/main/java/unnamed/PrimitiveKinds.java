/*
 * Exposes the STRING descriptor kind as the single constant s.
 */
package unnamed;

/** kotlinx's PrimitiveKind: s is STRING. */
public final class PrimitiveKinds {
    public static final DescriptorKind s = DescriptorKind.STRING;

    private PrimitiveKinds() {
    }
}
