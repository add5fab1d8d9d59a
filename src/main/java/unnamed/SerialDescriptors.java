/*
 * Builds a descriptor by letting a builder fill a fresh registry named after the descriptor, then
 * wrapping the name, kind and registry together.
 */
package unnamed;

/** Building serial descriptors (kotlinx's buildSerialDescriptor). */
public final class SerialDescriptors {
    private SerialDescriptors() {
    }

    /** A descriptor named name of kind, with the elements builder registers (typeParameters are not kept). */
    public static DescriptorImpl build(String name, HandleFailure kind, SerialDescriptor[] typeParameters, CallbackConsumer builder) {
        // trim removes every character up to the space, so names made only of spaces or control
        // characters are rejected along with the empty name.
        if (name.trim().isEmpty()) {
            throw new IllegalArgumentException("Blank serial names are prohibited");
        }
        NamedElementRegistry registry = new NamedElementRegistry(name);
        // The builder runs before the descriptor exists, so every element it adds is already in
        // the registry the descriptor wraps.
        builder.invoke(registry);
        return new DescriptorImpl(name, kind, registry);
    }
}
