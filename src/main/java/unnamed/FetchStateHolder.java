package unnamed;

/** Another name for a writable state (see MutableState). */
public interface FetchStateHolder extends StateCell {
}
