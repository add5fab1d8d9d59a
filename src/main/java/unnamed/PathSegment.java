/*
 * Base of all path commands; flags is fixed once at construction.
 */
package unnamed;

/** One command of a vector path (Compose's PathNode); flags is what the segment passes up. */
public abstract class PathSegment {
    public final int flags;

    public PathSegment(int flags) {
        this.flags = flags;
    }
}
