/*
 * Maps an int to another int, given defaults and a context.
 */
package unnamed;

/** An int-to-int transform (a slide's offset from the full size), given the composition it runs in. */
public interface IntTransform {
    int apply(int defaults, Integer value, TransformContext context);
}
