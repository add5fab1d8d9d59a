package unnamed;

/** The handle an ActiveState hands out for its state. */
public interface StateHandle {
}
