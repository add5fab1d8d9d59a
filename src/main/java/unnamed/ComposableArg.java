package unnamed;

/** The receiver scope that ComposeContent kind 4 hands on to its content; nothing is called on it there. */
public interface ComposableArg {
}
