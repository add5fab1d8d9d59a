package unnamed;

/** The holder of a web view's pending callbacks, as the view carries it in its tag. */
public interface CallbackHolder {
}
