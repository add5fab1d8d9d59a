package unnamed;

/** A serializer under another name; every serializer here is a {@link KSerializer}. */
public interface TypeSerializer extends KSerializer {
}
