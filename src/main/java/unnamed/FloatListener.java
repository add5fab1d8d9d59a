/*
 * A single-method float callback, so it can be given as a lambda.
 */
package unnamed;

/** Hears a float value (a drag's vertical delta, in ComposableLambda4's gesture kind). */
public interface FloatListener {
    void onValue(float value);
}
