package unnamed;

/** Another name for a writable state (see MutableState). */
public interface MutableStateRef extends StateRef, StateCell {
}
