/*
 * Two static helpers. syncState copies a frame's value into a tracker's value state. alignedOffset
 * rounds the free space to whole units before asking the alignment for a horizontal offset.
 */
package unnamed;

/** Helpers over animation frames and offsets (Compose animation core). */
public final class AnimationUtils {
    private AnimationUtils() {
    }

    /** Copies the value a frame reached into the animation's state. */
    public static void syncState(AnimationScope scope, ValueTracker state) {
        state.value.setValue(scope.currentValue.getValue());
    }

    /**
     * The offset that places content of contentSize within size by the alignment: x is the
     * alignment's share of the free space, y stays 0.
     */
    public static ValuePair alignedOffset(float size, float contentSize, AlignmentSpec alignment) {
        // With size 100.5 and content 40, the free space is 60.5, which Math.round makes 61; a
        // centring alignment would then give roughly half of it.
        int free = Math.round(size - contentSize);
        float x = ((Number) alignment.invoke(free, null)).floatValue();
        return new ValuePair(x, 0.0f);
    }
}
