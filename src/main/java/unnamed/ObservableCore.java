package unnamed;

/** Base of AbstractObservableBase; it declares no members. */
public abstract class ObservableCore {
}
