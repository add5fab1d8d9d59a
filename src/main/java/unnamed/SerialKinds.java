/*
 * Exposes DescriptorKind.ENUM under the short constant k for callers that read that name.
 */
package unnamed;

/** The serial kinds: k is ENUM (see DescriptorKind). */
public final class SerialKinds {
    public static final HandleFailure k = DescriptorKind.ENUM;

    private SerialKinds() {
    }
}
