package unnamed;

/** Another name for a writable state (see MutableState). */
public interface MutableValueState extends StateCell {
}
