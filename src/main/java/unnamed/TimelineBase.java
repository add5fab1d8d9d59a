package unnamed;

/**
 * A duration-based animation spec over vectors (VectorizedDurationBasedAnimationSpec): a delay,
 * then the animation's duration, both in milliseconds.
 */
public interface TimelineBase extends Schedule {
    /** The delay before the animation starts, in milliseconds. */
    int getStep();

    /** The animation's duration, in milliseconds. */
    int getCount();
}
