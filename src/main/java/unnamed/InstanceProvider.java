/*
 * Declares a single get that takes no arguments and returns an instance as Object.
 */
package unnamed;

/** Provides an instance. */
public interface InstanceProvider {
    Object get();
}
