package unnamed;

/** The context a ContextHolder3 holds. */
public final class AppContext {
}
