package unnamed;

/** The composition an operation's callback is given. */
public interface CompositionHandle {
}
