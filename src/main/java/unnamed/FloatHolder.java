/*
 * One mutable float, zero until set, that several lambdas read and write in place.
 */
package unnamed;

/** A mutable float (Kotlin's Ref.FloatRef) that lambdas and coroutines share. */
public final class FloatHolder {
    public float value;
}
