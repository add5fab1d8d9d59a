package unnamed;

/** A serializer under its short name; d() is its descriptor (see KSerializer). */
public interface mz1 {
    SerialDescriptor getDescriptor();

    default SerialDescriptor d() {
        return getDescriptor();
    }
}
