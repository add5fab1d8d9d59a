/*
 * A one-method view of the search scope, so it can be given as a lambda.
 */
package unnamed;

/**
 * The scope of a search beyond a layout's bounds (BeyondBoundsScope): isCancelled tells whether the
 * layout has more content to bring in, so the search goes on while nothing is found.
 */
public interface FocusProbe {
    boolean isCancelled();
}
