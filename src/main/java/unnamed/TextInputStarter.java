/*
 * Declares the single step that readies a drawer with its page, size transform, scope and
 * before-draw hook.
 */
package unnamed;

/** A drawer: h() prepares it to draw the page with the size transform, scope and before-draw hook. */
public interface TextInputStarter {
    void h(TextFieldValue page, ImeOptionsAlias sizeTransform, EditCommandCallback drawScope, TextInputCallback onBeforeDraw);
}
