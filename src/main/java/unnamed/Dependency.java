package unnamed;

/** A dependency a DependencyHolder holds and a DependencyProvider hands out. */
public interface Dependency {
}
