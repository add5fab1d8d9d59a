/*
 * Implementations take two typed arguments and return an Object.
 */
package unnamed;

/** A function of two arguments; {@link Function2} is the full form. */
public interface TwoArgFunction<P1, P2> extends Descriptor {
    Object invoke(P1 p0, P2 p1);
}
