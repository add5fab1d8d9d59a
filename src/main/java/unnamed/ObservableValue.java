package unnamed;

/** A name of a readable state (see MutableState). */
public interface ObservableValue extends ReadableState {
}
