package unnamed;

/** Another name for ReadableState. */
public interface y94 extends ReadableState {
}
