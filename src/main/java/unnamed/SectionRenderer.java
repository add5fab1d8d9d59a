/*
 * Implementations take the composer and change flags like any composable function.
 */
package unnamed;

/** A composable that draws a section from its model. */
public interface SectionRenderer {
    void Render(SectionModel model, Composer composer, int changed);
}
