/*
 * Keeps the given sf path reference as its only state.
 */
package unnamed;

/** A node that fills a fixed path over its content. */
public final class PathHolder {
    public final sf path;

    public PathHolder(sf path) {
        this.path = path;
    }
}
