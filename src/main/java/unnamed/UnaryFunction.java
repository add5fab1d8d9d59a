/*
 * Declares one method, i, which takes an Object and returns one.
 */
package unnamed;

/** A function of one argument; {@link CallbackConsumer} is the full one. */
public interface UnaryFunction extends Descriptor {
    Object i(Object p0);
}
