/*
 * Mutable box shared by lambdas; its field f starts as null.
 */
package unnamed;

/** An object captured and changed by lambdas (Kotlin's Ref.ObjectRef); f is its value. */
public final class LambdaObjectRef {
    public Object f;
}
