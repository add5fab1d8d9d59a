package unnamed;

/** The node setter of the compound key hash under the name the link sheet types it with. */
public interface HashSetter extends NodeSetter {
}
