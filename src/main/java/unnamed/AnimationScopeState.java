/*
 * Extends the frame receiver with the fields a frame step reads and updates. The velocity, the
 * last frame time and the finished time are mutable. The converter, target, start time and cancel
 * action are fixed at construction.
 */
package unnamed;

/**
 * An animation frame's receiver (Compose's AnimationScope, see AnimationScope) with what a frame
 * step reads and leaves: the type converter, the velocity, the target, the start, frame and
 * finish times, and onCancel, run when the animation is cancelled.
 */
public class AnimationScopeState extends AnimationScope {
    public final FunctionPair typeConverter;
    public AnimationVector velocityVector;
    public long lastFrameTimeNanos;
    public final Object targetValue;
    public final long startTimeNanos;
    /**
     * Long.MIN_VALUE means the animation has not finished yet.
     */
    public long finishedTimeNanos = Long.MIN_VALUE;
    public final Action onCancel;

    public AnimationScopeState(Object initialValue, FunctionPair typeConverter, AnimationVector velocityVector,
            long lastFrameTimeNanos, Object targetValue, long startTimeNanos, Action onCancel) {
        super(initialValue);
        this.typeConverter = typeConverter;
        this.velocityVector = velocityVector;
        this.lastFrameTimeNanos = lastFrameTimeNanos;
        this.targetValue = targetValue;
        this.startTimeNanos = startTimeNanos;
        this.onCancel = onCancel;
    }

    @Override
    public void cancelAnimation() {
        // The running flag is cleared first, so onCancel already sees the scope stopped. onCancel
        // must be non-null, or cancelling throws.
        super.cancelAnimation();
        onCancel.invoke();
    }
}
