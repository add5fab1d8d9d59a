package unnamed;

/** Another name for ReadableState. */
public interface ReadableStateAlias extends ReadableState {
}
