/*
 * EMPTY is built once, when the class loads, and every caller shares it.
 */
package unnamed;

/** The shared empty view index map. */
public final class ViewIndexMaps {
    public static final ViewIndexMap EMPTY = new ViewIndexMap();

    private ViewIndexMaps() {
    }
}
