/*
 * A serializer interface whose short d() always returns getDescriptor's result.
 */
package unnamed;

/** A serializer; d() is its descriptor (see KSerializer). */
public interface SerializerAlias {
    SerialDescriptor getDescriptor();

    default SerialDescriptor d() {
        return getDescriptor();
    }
}
