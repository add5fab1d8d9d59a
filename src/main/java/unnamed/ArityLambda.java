/*
 * Stores the argument count fixed at construction; getArity returns it, and the final field cannot
 * change afterwards.
 */
package unnamed;

/** A lambda's base with its arity (Kotlin's kotlin.jvm.internal.Lambda): the number of arguments it takes. */
public abstract class ArityLambda {
    public final int arity;

    protected ArityLambda(int arity) {
        this.arity = arity;
    }

    public int getArity() {
        return arity;
    }
}
