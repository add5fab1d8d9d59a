package unnamed;

public interface KSerializer2 extends Serializer, ValueSerializer, ElementSerializer {
}
