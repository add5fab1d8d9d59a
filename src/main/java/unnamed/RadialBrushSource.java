/*
 * A BrushSource that only stores the sf value it is given.
 */
package unnamed;

/** An outline given by a path. */
public final class RadialBrushSource extends BrushSource {
    public final sf path;

    public RadialBrushSource(sf path) {
        this.path = path;
    }
}
