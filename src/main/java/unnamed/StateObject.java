package unnamed;

/**
 * A snapshot state object (Compose's StateObject): what a state read reports, and what a derived
 * state's calculation records as a dependency.
 */
public interface StateObject {
}
