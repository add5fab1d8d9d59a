/*
 * Declares the whole contract as default methods, each passing its arguments unchanged to its
 * twin, so callers may use either name and get the same answer. A type that overrides neither
 * member of a pair sends the call back and forth until the stack overflows; overriding both lets
 * the two answers differ. No default adds, checks or copies a vector.
 */
package unnamed;

/**
 * An animation spec over vectors (VectorizedAnimationSpec). Its files name the members in two
 * ways; each pair answers through the other, so an implementor overrides one of each: value at a
 * time (valueAt / nextPosition), velocity at a time (velocityAt / prevPosition), end velocity
 * (endVelocity / endPosition), duration in nanoseconds (duration / timeUntilNext) and whether it
 * never ends (isEndless / isPeriodic).
 */
public interface Schedule {
    default NativeVector valueAt(long playTime, NativeVector initialValue, NativeVector targetValue, NativeVector initialVelocity) {
        return nextPosition(playTime, initialValue, targetValue, initialVelocity);
    }

    default NativeVector nextPosition(long playTime, NativeVector initialValue, NativeVector targetValue, NativeVector initialVelocity) {
        return valueAt(playTime, initialValue, targetValue, initialVelocity);
    }

    default NativeVector velocityAt(long playTime, NativeVector initialValue, NativeVector targetValue, NativeVector initialVelocity) {
        return prevPosition(playTime, initialValue, targetValue, initialVelocity);
    }

    default NativeVector prevPosition(long playTime, NativeVector initialValue, NativeVector targetValue, NativeVector initialVelocity) {
        return velocityAt(playTime, initialValue, targetValue, initialVelocity);
    }

    default NativeVector endVelocity(NativeVector initialValue, NativeVector targetValue, NativeVector initialVelocity) {
        return endPosition(initialValue, targetValue, initialVelocity);
    }

    default NativeVector endPosition(NativeVector initialValue, NativeVector targetValue, NativeVector initialVelocity) {
        return endVelocity(initialValue, targetValue, initialVelocity);
    }

    /**
     * Duration twins pass the three vectors through untouched; only the overriding member computes
     * the count.
     */
    default long duration(NativeVector initialValue, NativeVector targetValue, NativeVector initialVelocity) {
        return timeUntilNext(initialValue, targetValue, initialVelocity);
    }

    default long timeUntilNext(NativeVector initialValue, NativeVector targetValue, NativeVector initialVelocity) {
        return duration(initialValue, targetValue, initialVelocity);
    }

    /**
     * The endless flag follows the same twin rule, so with neither member overridden even this
     * query recurses without end.
     */
    default boolean isEndless() {
        return isPeriodic();
    }

    default boolean isPeriodic() {
        return isEndless();
    }
}
