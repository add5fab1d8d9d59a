package unnamed;

/** Key half of a (key, layout) pair copied with defaults. */
public interface KeyWrapper {
}
