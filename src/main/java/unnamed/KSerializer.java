/*
 * The serializer contract the tree decoder uses: getDescriptor for structure and naming,
 * deserialize to read from a Decoder.
 */
package unnamed;

/** Writes and reads values of one type and describes their structure. */
public interface KSerializer extends SerializerAlias {
    SerialDescriptor getDescriptor();

    void serialize(Encoder encoder, Object value);

    Object deserialize(Decoder decoder);
}
