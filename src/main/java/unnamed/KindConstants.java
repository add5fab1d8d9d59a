/*
 * Exposes DescriptorKind.CLASS as one shared constant; the class has no instances.
 */
package unnamed;

/** The class kind that generated descriptors report. */
public final class KindConstants {
    public static final DescriptorKind CLASS_KIND = DescriptorKind.CLASS;

    private KindConstants() {
    }
}
