/*
 * Maps the kind byte to a serializer each time invoke runs. Kinds 7 and 8 each build a new
 * LinkedHashSetSerializer over StringSerializer.INSTANCE on every call, and any other kind throws
 * IllegalStateException.
 */
package unnamed;

/**
 * Lazily built serializers (one body per kind); kinds 7 and 8 give the string-set serializers of
 * LockTaskPackagesConfig's two package sets.
 */
public final class SetSerializerFactory implements Action {
    public final byte kind;

    public SetSerializerFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Nothing is cached here, so two invokes of the same kind return two distinct serializer
        // objects.
        switch (this.kind) {
            case 7:
                return new LinkedHashSetSerializer(StringSerializer.INSTANCE);
            case 8:
                return new LinkedHashSetSerializer(StringSerializer.INSTANCE);
            default:
                throw new IllegalStateException("No serializer of kind " + this.kind);
        }
    }
}
