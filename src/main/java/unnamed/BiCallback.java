/*
 * Adds no new method: its invoke has BinaryAction's exact signature, so both name the same method.
 */
package unnamed;

/**
 * A function of two arguments; {@link Function2} is the full form. It is a {@link BinaryAction}
 * too, the type a coroutine's start takes its block as (CoroutineBase.start).
 */
public interface BiCallback<P1, P2> extends Descriptor, BinaryAction<P1, P2> {
    Object invoke(P1 p0, P2 p1);
}
