package unnamed;

/** An element serializer under the name the unsigned-array serializers use. */
public interface ValueCodec extends ValueSerializer {
}
