/*
 * A single-method interface: implementations decide, value by value, whether it may be saved.
 */
package unnamed;

/** The scope a Saver saves in (SaverScope): whether a value can be put in saved state. */
public interface ValueScope {
    boolean canBeSaved(Object value);
}
