package unnamed;

/** Supertype of NoOpTarget; it declares no members. */
public interface TargetType {
}
