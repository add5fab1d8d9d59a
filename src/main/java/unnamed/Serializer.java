package unnamed;

public interface Serializer extends KSerializer {
}
