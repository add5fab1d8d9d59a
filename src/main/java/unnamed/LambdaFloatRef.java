/*
 * Mutable box shared by lambdas; its field f starts at 0.
 */
package unnamed;

/** A float captured and changed by lambdas (Kotlin's Ref.FloatRef); f is its value. */
public final class LambdaFloatRef {
    public float f;
}
