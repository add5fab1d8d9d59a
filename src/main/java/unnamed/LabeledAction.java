/*
 * Gives AccessibilityActionEntry a second name, passing the label and action straight through.
 */
package unnamed;

/** A name of the semantics action (see AccessibilityActionEntry). */
public final class LabeledAction extends AccessibilityActionEntry {
    public LabeledAction(String label, Object action) {
        super(label, action);
    }
}
