package unnamed;

/** The receiver scope that ComposeContent kind 10 hands on to its content (after a null check). */
public interface ComposeScopeArg {
}
