/*
 * Holds a seekable transition's state and drives its seek animations. seekTo records the target
 * and fraction, then reset drops any tracker while start recomputes playTime and targetValue from
 * fraction and time. resume is a hand-written state machine that runs while activeAnimations or
 * currentAnimation remains, suspending once per frame, and clears lastFrameTimeNanos when done.
 * advance moves one AnimationEntry's progress linearly toward 1.
 */
package unnamed;

/**
 * A seekable transition's state: its total duration (time, nanos) as duration recalculates it,
 * the fraction it is seeked to, and the running seek animation (tracker) if any.
 */
public class Coroutine {
    /**
     * Total duration in nanos; start reads it for both playTime and targetValue.
     */
    public long time;
    /** Recalculates time (an Action); its state reads are observed by TimeSource's timer. */
    public Object duration;
    public Tracker tracker;
    /**
     * Seek position from 0 to 1; seekTo checks the range, but updateFraction and onProgress store
     * whatever value they get.
     */
    public float fraction;
    /** The play time the transition is at: fraction of time. */
    public long playTime;

    /** Seeks to the current fraction with the now known duration. */
    public void start() {
        // playTime is fraction of time rounded to the nearest nano, e.g. fraction 0.25 of time
        // 1000 gives 250, while targetValue takes the whole time.
        playTime = Math.round((double) fraction * time);
        targetValue = time;
    }

    /** Drops the running animation, which no longer fits the new duration, and seeks again. */
    public void reset() {
        tracker = null;
        start();
    }

    /** The state the transition goes to, and the one it is at (settled under mutex). */
    public final MutableValue targetState = (MutableValue) Bits.mutableStateOf(null);
    public Object currentState;
    /** A caller waiting for the transition to settle on targetState, resumed with it. */
    public ContinuationRef pendingContinuation;
    public final Mutex2 mutex = new Mutex2();

    /** The block whose state reads decide the total duration (duration). */
    public final Object getReadBlock() {
        return duration;
    }

    /** Seeks toward target to fraction (0 to 1 of the way), as SeekableTransitionState.seekTo. */
    public Object seekTo(float fraction, Object target, kotlin.coroutines.Continuation<Object> continuation) {
        // Both ends are allowed: 0 and 1 pass, while 1.5 throws before any state changes.
        if (fraction < 0.0F || fraction > 1.0F) {
            throw new IllegalArgumentException("Expecting fraction between 0 and 1. Got " + fraction);
        }
        // The state is written only when the target differs by Objects.equals, so passing an equal
        // target causes no extra write for observers.
        if (!java.util.Objects.equals(target, targetState.getValue())) {
            targetState.setValue(target);
        }
        this.fraction = fraction;
        // The tracker is dropped on every seek, even with an unchanged target, and playTime is
        // recomputed from the new fraction.
        reset();
        return Unit.INSTANCE;
    }

    // The animation part (SeekableTransitionState's animateTo frames).
    /** The last frame's time; Long.MIN_VALUE while no animation runs (AnimationConstants.UnspecifiedTime). */
    public long lastFrameTimeNanos = Long.MIN_VALUE;
    public float durationScale;
    /** The initial-value animations still running, and the animateTo animation if any. */
    public final ObjectList activeAnimations = new ObjectList();
    public AnimationEntry currentAnimation;
    /** The transition told after each frame advanced activeAnimations. */
    public FrameListener listener;
    /** The total duration the current animation runs over (time, as the frame reads it). */
    public long targetValue;

    /** The state the transition is at (SeekableTransitionState.currentState; currentState above is the one composed). */
    public final MutableValue settledState = (MutableValue) Bits.mutableStateOf(null);

    public void updateTarget(Object target) {
        targetState.setValue(target);
    }

    public long getLastFrameNanos() {
        return lastFrameTimeNanos;
    }

    public void setLastFrameNanos(long nanos) {
        lastFrameTimeNanos = nanos;
    }

    /** Sets fraction (the progress the current animation reached). */
    public void onProgress(float progress) {
        updateFraction(progress);
    }

    public void updateFraction(float fraction) {
        this.fraction = fraction;
    }

    /** Seeks to the current fraction (seekToFraction). */
    public void notifyChanged() {
        start();
    }

    /** Stops every animation; a running animateTo ends at fraction 1 (endAllAnimations). */
    public void cancelAnimations() {
        // Initial-value animations are dropped with fraction left as it is; only a running
        // animateTo moves fraction to 1 and reseeks.
        activeAnimations.clear();
        if (currentAnimation != null) {
            currentAnimation = null;
            fraction = 1f;
            start();
        }
    }

    /**
     * Runs the seek animations frame by frame until none is left (SeekableTransitionState's
     * runAnimations): a first frame only records its time (label 1), then each frame advances them
     * (label 2). frame is this call's resume frame, which re-enters here.
     */
    public Object resume(ResultHolder continuation) {
        DelegatingContinuation frame;
        // A frame whose label has the sign bit set is this machine resuming itself, and clearing
        // the bit recovers the stored label; any other continuation is a fresh call and gets a new
        // frame wrapping it.
        if (continuation instanceof DelegatingContinuation
                && (((DelegatingContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (DelegatingContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new DelegatingContinuation(this, continuation);
        }
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (frame.label == 0) {
            // A failure stored in the frame's result is rethrown before any state is touched.
            Closeables.throwIfFailed(frame.result);
            // With nothing to run, this returns at once and leaves lastFrameTimeNanos as it is.
            if (activeAnimations.isEmpty() && currentAnimation == null) {
                return Unit.INSTANCE;
            }
            // When the float read from the frame's context here is zero, all animations end and
            // the frame time resets without suspending.
            if (m61.D(frame.getContext()) == 0.0F) {
                cancelAnimations();
                lastFrameTimeNanos = Long.MIN_VALUE;
                return Unit.INSTANCE;
            }
            // Only when no frame time is recorded yet does VelocityAnimation kind 0 run before the
            // loop; setting label 1 first means a resume goes straight on to the loop.
            if (lastFrameTimeNanos == Long.MIN_VALUE) {
                frame.label = 1;
                // A suspended call returns COROUTINE_SUSPENDED to the caller; on resumption the
                // frame re-enters with its label and continues from the matching branch.
                if (k41.y(frame.getContext()).v(new VelocityAnimation(this, (byte) 0), frame) == suspended) {
                    return suspended;
                }
            }
        } else if (frame.label == 1 || frame.label == 2) {
            Closeables.throwIfFailed(frame.result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Re-checked on every pass; cancelAnimations empties both, which ends the loop.
        while (activeAnimations.isNotEmpty() || currentAnimation != null) {
            frame.label = 2;
            // animateOneFrame: a zero scale ends the animations at once instead of waiting.
            float scale = m61.D(frame.getContext());
            if (scale <= 0.0F) {
                cancelAnimations();
                // Both collections are empty after cancelAnimations, so continue leaves the loop
                // at the next check.
                continue;
            }
            // durationScale is written only with positive values, so it keeps the last one seen.
            durationScale = scale;
            if (k41.y(frame.getContext()).v(new VelocityAnimation(this, (byte) 1), frame) == suspended) {
                return suspended;
            }
        }
        // Resetting to Long.MIN_VALUE makes the next run start again with a first frame that only
        // records its time.
        lastFrameTimeNanos = Long.MIN_VALUE;
        return Unit.INSTANCE;
    }

    /**
     * Advances animation by delta nanos (recalculateAnimationValue without a spec): its progress
     * goes linearly from where it started to 1 over its duration (target, in nanos).
     */
    public static void advance(AnimationEntry animation, long delta) {
        // progressNanos accumulates across calls; e.g. deltas of 100 and 150 give 250.
        long playTime = animation.progressNanos + delta;
        animation.progressNanos = playTime;
        // A target that is not a Long counts as duration 0, which takes the first branch and sets
        // progress to 1 at once, so the division below never runs with zero.
        long duration = animation.target instanceof Long ? (Long) animation.target : 0L;
        if (playTime >= duration) {
            animation.progress = 1f;
        } else {
            // e.g. startProgress 0.2, playTime 250 and duration 1000 give 0.2 + 0.8 * 250 / 1000 =
            // 0.4.
            animation.progress = animation.startProgress + (1f - animation.startProgress) * playTime / duration;
        }
    }
}
