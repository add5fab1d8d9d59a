/*
 * Stores a fixed id, and the package-private constructor limits subclasses to this package.
 */
package unnamed;

/** A snapshot of state (Snapshot); g is its id. */
public abstract class Snapshot {
    private final long id;

    Snapshot(long id) {
        this.id = id;
    }

    public final long g() {
        return id;
    }
}
