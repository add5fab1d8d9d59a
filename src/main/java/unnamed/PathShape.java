/*
 * Holds one sf path, set once at construction.
 */
package unnamed;

/** A shape that is a fixed path (a layer clipped to a link's outline). */
public final class PathShape {
    public final sf path;

    public PathShape(sf path) {
        this.path = path;
    }
}
