/*
 * Builds a serializer on demand for a given kind. Both known kinds make a new
 * LinkedHashSet-of-String serializer on every invoke, and any other kind throws
 * IllegalStateException.
 */
package unnamed;

/**
 * Lazily built serializers (one body per kind); kinds 0 and 1 give the string-set serializers of
 * SystemInfoCall's includes and excludes.
 */
public final class DescriptorFactory implements Action {
    public final byte kind;

    public DescriptorFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                return new LinkedHashSetSerializer(StringSerializer.INSTANCE);
            case 1:
                return new LinkedHashSetSerializer(StringSerializer.INSTANCE);
            default:
                throw new IllegalStateException("No serializer of kind " + this.kind);
        }
    }
}
