/*
 * A plain data holder for one animation inside an AnimationGroup, with public mutable fields that
 * callers read and write directly from frame to frame. The constructor sets only the owner and the
 * two end values. The animation starts null, both flags false, and the progress numbers zero.
 */
package unnamed;

/**
 * One animation of a transition (Compose's TransitionAnimationState): the values it runs between,
 * its animation, and whether it finished or waits to start on the next frame.
 */
public class AnimationEntry {
    public final AnimationGroup owner;
    public Object fromValue;
    public Object toValue;
    public ValueAnimation animation;
    public boolean completed;
    public boolean pending;
    // As a seeking animation (SeekableTransitionState's): the value it heads for, how far it got
    // (0 to 1), and whether this frame finished it.
    public Object target;
    public float progress;
    public boolean finished;
    /** Nanos it has run, and the progress it started from. */
    public long progressNanos;
    public float startProgress;

    public AnimationEntry(AnimationGroup owner, Object fromValue, Object toValue) {
        this.owner = owner;
        this.fromValue = fromValue;
        this.toValue = toValue;
    }
}
