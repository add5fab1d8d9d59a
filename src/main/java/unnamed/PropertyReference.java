package unnamed;

/** A name of a delegated property's reference (see PropertyRef and SemanticsPropertyRef). */
public interface PropertyReference {
}
