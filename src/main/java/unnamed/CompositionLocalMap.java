package unnamed;

/** A name of the composition locals in effect (see CompositionScope). */
public interface CompositionLocalMap {
}
