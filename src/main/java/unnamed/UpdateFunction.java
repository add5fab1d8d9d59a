package unnamed;

/** A name of the node setters (see NodeSetter) as the layout emitters declare them. */
public interface UpdateFunction extends NodeSetter {
}
