/*
 * A single shared ViewSet, which stays empty only as long as no caller adds to it.
 */
package unnamed;

/** The shared empty view set. */
public final class ViewSets {
    public static final ViewSet EMPTY = new ViewSet();

    private ViewSets() {
    }
}
