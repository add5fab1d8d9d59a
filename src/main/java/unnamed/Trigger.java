/*
 * Implementations perform their action in fire, which takes no arguments.
 */
package unnamed;

/** Something that can be fired without arguments. */
public interface Trigger {
    void fire();
}
