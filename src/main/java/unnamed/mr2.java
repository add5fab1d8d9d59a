package unnamed;

/** Another name for MutableState. */
public interface mr2 extends y94, StateCell, MutableStateBox, FetchStateHolder, ObservableValue {
}
