/*
 * Mutable box shared by lambdas; its field f starts as false.
 */
package unnamed;

/** A boolean captured and changed by lambdas (Kotlin's Ref.BooleanRef); f is its value. */
public final class LambdaBooleanRef {
    public boolean f;
}
