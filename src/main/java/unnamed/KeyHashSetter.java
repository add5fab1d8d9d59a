package unnamed;

/** A name of the node setter (see NodeSetter). */
public interface KeyHashSetter extends ComposeNodeRef, PropertySetter, NodeProperty, ei, UpdateFunction {
}
