/*
 * Serializer contract for code written against ValueDecoder, ValueEncoder and ElementDescriptor,
 * plus a default adapter. Each call to asKSerializer returns a new anonymous KSerializer2 that
 * forwards to this object: an Encoder is wrapped in a ValueEncoderAdapter, a Decoder goes through
 * ValueDecoder.of, and the descriptor is cast to SerialDescriptor.
 */
package unnamed;

/**
 * A generated serializer written against ValueDecoder, ValueEncoder and ElementDescriptor; as a
 * KSerializer it is used through {@link #asKSerializer}.
 */
public interface StructSerializer {
    Object deserialize(ValueDecoder decoder);

    void serialize(ValueEncoder encoder, Object value);

    ElementDescriptor getDescriptor();

    ValueSerializer[] childSerializers();

    /** This serializer as a KSerializer: Decoder and Encoder calls reach it through adapters. */
    default KSerializer2 asKSerializer() {
        StructSerializer self = this;
        return new KSerializer2() {
            @Override
            public SerialDescriptor getDescriptor() {
                // The cast throws ClassCastException when the ElementDescriptor returned is not
                // also a SerialDescriptor.
                return (SerialDescriptor) self.getDescriptor();
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                self.serialize(new ValueEncoderAdapter(encoder), value);
            }

            @Override
            public Object deserialize(Decoder decoder) {
                return self.deserialize(ValueDecoder.of(decoder));
            }

            @Override
            public KSerializer[] childSerializers() {
                return self.childSerializers();
            }
        };
    }
}
