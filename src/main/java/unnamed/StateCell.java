package unnamed;

/** Another name for a writable state (see MutableState). */
public interface StateCell extends ReadableState {
    void setValue(Object value);
}
