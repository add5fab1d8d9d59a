/*
 * Declares a two-argument call whose result is returned as Object, for Java and Kotlin callers
 * alike.
 */
package unnamed;

/** A function of two arguments; {@link Function2} is the full form. */
// The type parameters are for the Kotlin files, which name it SuspendFunction2<P1, P2, R>.
public interface SuspendFunction2<P1, P2, R> extends Descriptor {
    Object invoke(P1 p0, P2 p1);
}
