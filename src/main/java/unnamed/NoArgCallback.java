/*
 * Single-method interface whose invoke takes nothing and returns an Object.
 */
package unnamed;

/** A function of no arguments under another name; Action is its full form. */
public interface NoArgCallback {
    Object invoke();
}
