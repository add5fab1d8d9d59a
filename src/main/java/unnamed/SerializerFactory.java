/*
 * An Action whose byte kind selects the serializer invoke builds. Every call builds a new
 * instance, so any caching is up to the caller.
 */
package unnamed;

/**
 * Lazily built serializers (one body per kind); kinds 4, 5 and 6 give the string-list serializers
 * of SystemDeviceInfo's ABI lists.
 */
public final class SerializerFactory implements Action {
    public final byte kind;

    public SerializerFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 4:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 5:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 6:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            default:
                // Any kind other than 4, 5 or 6 is an error, and the kind is named in the message.
                throw new IllegalStateException("No serializer of kind " + this.kind);
        }
    }
}
