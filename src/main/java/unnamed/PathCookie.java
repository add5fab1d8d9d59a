/*
 * Single accessor; implementations supply the path string used for ordering.
 */
package unnamed;

/** A cookie with its path (OkHttp's Cookie.path()); PathLengthComparator orders by it. */
public interface PathCookie {
    String path();
}
