/*
 * An interface for calling any function that takes four untyped arguments.
 */
package unnamed;

/** A function of four arguments; {@link ComposableFunction4} is the full one. */
public interface Function4Alias extends Descriptor {
    Object m(Object p0, Object p1, Object p2, Object p3);
}
