package unnamed;

/** A pointer icon a node asks for (Compose's PointerIcon). */
public interface PointerIconSpec {
}
