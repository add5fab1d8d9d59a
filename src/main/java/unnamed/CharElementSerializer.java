/*
 * Writes and reads a single char through the encoder and decoder, sharing one primitive descriptor
 * named kotlin.Char of kind CHAR.
 */
package unnamed;

/** Serializer of Character values (kotlinx's CharSerializer). */
public final class CharElementSerializer implements ValueSerializer {
    public static final CharElementSerializer INSTANCE = new CharElementSerializer();
    private static final SerialDescriptor DESCRIPTOR = new PrimitiveDescriptor("kotlin.Char", DescriptorKind.CHAR);

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // The cast expects a Character; any other value fails with ClassCastException.
        encoder.writeChar((Character) value);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return decoder.decodeChar();
    }
}
