/*
 * Static helpers only: create returns a new empty path on every call, and fail always throws
 * IllegalArgumentException.
 */
package unnamed;

/** Makes paths; fail reports an invalid path argument. */
public final class PathFactory {
    private PathFactory() {
    }

    public static PathImpl create() {
        return new PathImpl();
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
