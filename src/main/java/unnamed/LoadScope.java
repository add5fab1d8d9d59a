package unnamed;

/** A name of a delegated property's reference (Kotlin's KProperty; see PropertyRef), as a setting delegate reads it. */
public interface LoadScope extends PropertyReference {
}
