/*
 * Its single method a takes nothing and returns an Object.
 */
package unnamed;

/** A function of no arguments; {@link Action} is the full one. */
public interface ZeroArgFunction extends Descriptor {
    Object a();
}
