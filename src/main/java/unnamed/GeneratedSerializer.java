package unnamed;

public interface GeneratedSerializer extends KSerializer2 {
}
