package unnamed;

/** An entry of a HandleList, removed when its job completes. */
public final class HandleEntry {
}
