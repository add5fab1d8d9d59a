/*
 * Declares the one abstract invoke that Action's default methods finally reach.
 */
package unnamed;

/** A function of no arguments; {@link Action} is the full form. */
public interface Action0 extends ZeroArgFunction, ContentAction {
    Object invoke();
}
