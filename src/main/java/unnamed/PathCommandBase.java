/*
 * Like PathCommand, it has no members beyond passing flags up.
 */
package unnamed;

/** PathSegment under the short name its arc and line commands extend. */
public abstract class PathCommandBase extends PathSegment {
    public PathCommandBase(int flags) {
        super(flags);
    }
}
