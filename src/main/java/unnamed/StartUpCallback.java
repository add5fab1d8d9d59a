/*
 * Declares only abstract methods: implementers supply the per-dimension lookup in get and four
 * sampling calls. All four take the same initial value, target value and initial velocity vectors,
 * and the two time-based ones also take a play time in nanoseconds.
 */
package unnamed;

/**
 * An animation spec over vectors that animates each dimension with its own float spec (get gives
 * the spec of a dimension): value and velocity at a play time, end velocity and duration.
 */
public interface StartUpCallback {
    /**
     * index selects one dimension of the vectors.
     */
    ProviderDelegate get(int index);

    NativeVector invoke(long playTimeNanos, NativeVector initialValue, NativeVector targetValue, NativeVector initialVelocity);

    NativeVector velocityAt(long playTimeNanos, NativeVector initialValue, NativeVector targetValue, NativeVector initialVelocity);

    NativeVector endVelocity(NativeVector initialValue, NativeVector targetValue, NativeVector initialVelocity);

    long durationNanos(NativeVector initialValue, NativeVector targetValue, NativeVector initialVelocity);
}
