package unnamed;

/** A name of the node setter (see NodeSetter). */
public interface ComposeNodeRef extends NodeSetter {
}
