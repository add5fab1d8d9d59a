package unnamed;

/** Another name for a state (see MutableState). */
public interface MutableValue extends StateCell, FetchStateHolder, ValueState {
}
