package unnamed;

public interface ElementSerializer extends KSerializer {
}
