/*
 * animateTo turns a target and a spec into a TargetAnimation and hands it to animate. animate
 * applies the frame to the state synchronously, calls the frame block exactly once, then marks the
 * state stopped, with its finished time set to its last frame time. Both methods return Unit
 * directly and never suspend.
 */
package unnamed;

/**
 * Runs an animation on an animation state (Compose's AnimationState.animate). There is no frame
 * clock under the stand-in renderer, so the animation runs one frame at its end: the state takes
 * the animation's end value, the frame block sees it through an AnimationScope, and the call
 * completes without suspending.
 */
public final class AnimationRunner {
    private AnimationRunner() {
    }

    public static Object animate(ValueTracker state, TargetAnimation animation, long startTimeNanos, CallbackConsumer block,
            Object continuation) {
        AnimationScope scope = new AnimationScope(animation.c(animation.durationNanos));
        // The state reads as running only while the block runs, so the block observes a running
        // state.
        state.running = true;
        // The frame: the state follows the scope, then the block sees it (and may stop the run).
        state.value.setValue(scope.currentValue.getValue());
        block.invoke(scope);
        // animate never advances lastFrameTime, so the finished time is whatever last frame time
        // the state already had.
        state.finishedTime = state.lastFrameTime;
        state.running = false;
        // Landed on its end value: no velocity is left.
        if (state.velocity != null) {
            state.velocity.reset();
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * AnimationState.animateTo: animates the state from its value to target with spec (a tween's
     * delay and duration; other specs take no time), as animate does. A sequential animation
     * starts from the state's last frame time.
     */
    public static Object animateTo(ValueTracker state, Object target, Object spec, boolean sequentialAnimation,
            CallbackConsumer block, Object continuation) {
        // Specs that are not tweens keep zero, so the animation reaches its end value at once.
        long durationNanos = 0L;
        if (spec instanceof TweenAnimationSpec) {
            TweenAnimationSpec tween = (TweenAnimationSpec) spec;
            // A tween with a 100 ms delay and a 300 ms duration gives 400 × 1,000,000 =
            // 400,000,000 ns.
            durationNanos = (tween.delayMillis + tween.durationMillis) * 1_000_000L;
        }
        TargetAnimation animation = new TargetAnimation(state.value.getValue(), target, durationNanos);
        // A non-sequential run passes Long.MIN_VALUE, the no-frame-yet marker, as its start time.
        long startTimeNanos = sequentialAnimation ? state.lastFrameTime : Long.MIN_VALUE;
        return animate(state, animation, startTimeNanos, block, continuation);
    }
}
