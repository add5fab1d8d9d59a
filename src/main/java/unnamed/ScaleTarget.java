/*
 * A plain holder of public mutable fields with no behaviour of its own, so readers and writers
 * share one instance directly.
 */
package unnamed;

/**
 * Material's switch thumb node (ThumbNode) as its animation tasks (ScaleTask 0 and 1) read it: the
 * thumb's two animatables (null until first measured), whether it is pressed (then the move snaps)
 * and its spec otherwise. The stand-in Switch draws no thumb, so nothing makes one yet.
 */
public final class ScaleTarget {
    public AnimatedValue primaryAnimatable;
    public AnimatedValue secondaryAnimatable;
    public boolean useDefaultSpec;
    public Object animationSpec;
}
