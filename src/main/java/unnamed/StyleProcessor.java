/*
 * Single-method contract that turns a selector's style argument into the style to apply.
 */
package unnamed;

/** Checks a :style() argument of a procedural selector and gives back the style to apply. */
public interface StyleProcessor {
    Object process(Object style);
}
