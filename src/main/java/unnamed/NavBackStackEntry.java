package unnamed;

/** A back-stack entry (see BackStackEntry). */
public interface NavBackStackEntry {
}
