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
        state.running = true;
        // The frame: the state follows the scope, then the block sees it (and may stop the run).
        state.value.setValue(scope.currentValue.getValue());
        block.invoke(scope);
        state.finishedTime = state.lastFrameTime;
        state.running = false;
        return kotlin.Unit.INSTANCE;
    }
}
