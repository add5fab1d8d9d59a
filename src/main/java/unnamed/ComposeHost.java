/*
 * Lets an owner release the composition it holds through dispose.
 */
package unnamed;

/** Something holding a composition that is let go when its owner goes (Composition.dispose). */
public interface ComposeHost {
    void dispose();
}
