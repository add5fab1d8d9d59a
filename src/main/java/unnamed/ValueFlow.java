package unnamed;

/**
 * A value that can be read and set and whose changes are observed (a MutableStateFlow, a saved
 * state's flow, a snapshot state): another name for a writable state, see MutableState.
 */
public interface ValueFlow extends StateCell {
}
