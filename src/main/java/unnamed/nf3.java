package unnamed;

/** kotlinx's PrimitiveKind under a short name: s is STRING. */
public final class nf3 {
    public static final DescriptorKind s = DescriptorKind.STRING;

    private nf3() {
    }
}
