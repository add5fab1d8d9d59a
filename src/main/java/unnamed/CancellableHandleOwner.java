package unnamed;

/** The owner of a cancellable handle (p71): a gives its scheduler, c is its cleanup, run once. */
public interface CancellableHandleOwner {
    x11 a();

    void c();
}
