/*
 * Immutable holder whose two fields are set once by the constructor and stored as given, neither
 * copied nor checked for null.
 */
package unnamed;

/** A rounded-rectangle outline; path is set when the corners differ and a path draws it. */
public final class ShaderBrushSource extends BrushSource {
    public final CornerRect roundRect;
    public final sf path;

    public ShaderBrushSource(CornerRect roundRect, sf path) {
        this.roundRect = roundRect;
        this.path = path;
    }
}
