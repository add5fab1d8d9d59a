package unnamed;

/** A back-stack entry under the name RouteEntry (see BackStackEntry). */
public interface RouteEntry {
}
