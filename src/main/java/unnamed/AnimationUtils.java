package unnamed;

/** Helpers over animation frames and offsets (Compose animation core). */
public final class AnimationUtils {
    private AnimationUtils() {
    }

    /** Copies the value a frame reached into the animation's state. */
    public static void syncState(AnimationScope scope, ValueTracker state) {
        state.value.setValue(scope.currentValue.getValue());
    }
}
