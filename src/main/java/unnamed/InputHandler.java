/*
 * A callback that receives each edited field value.
 */
package unnamed;

/** Receives the edits a text input session makes (the field's onValueChange). */
public interface InputHandler {
    void onValueChange(PageState value);
}
