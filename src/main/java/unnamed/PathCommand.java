/*
 * Adds nothing to PathSegment; flags go straight to its constructor.
 */
package unnamed;

/** PathSegment under the name its curve commands extend. */
public abstract class PathCommand extends PathSegment {
    public PathCommand(int flags) {
        super(flags);
    }
}
