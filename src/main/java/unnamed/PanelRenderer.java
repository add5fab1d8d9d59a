/*
 * One-method contract for composing a panel's content with the caller's composer and changed
 * flags.
 */
package unnamed;

/** A composable that draws a panel's content; ComposeContentFactory kind 9 restarts it. */
public interface PanelRenderer {
    void Render(PanelContent content, Composer composer, int changed);
}
