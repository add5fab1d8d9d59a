package unnamed;

/** A name of the layout node's property setter (see NodeSetter). */
public interface PropertySetter extends NodeSetter {
}
