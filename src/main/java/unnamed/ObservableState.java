package unnamed;

/** Another name for ReadableState. */
public interface ObservableState extends ReadableState {
}
