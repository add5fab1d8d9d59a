/*
 * A single callback, run after its popup window has been dismissed.
 */
package unnamed;

/** Told when its popup window is dismissed (DismissListener). */
public interface PopupController {
    void onDismissed();
}
