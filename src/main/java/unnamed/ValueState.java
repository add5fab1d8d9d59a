package unnamed;

/** Another name for a writable state (see MutableValue, MutableState). */
public interface ValueState extends StateCell {
}
