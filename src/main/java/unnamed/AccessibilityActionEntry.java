/*
 * Pairs an optional label with an action object and gives them value equality, so two entries
 * built from equal parts compare equal and hash alike.
 */
package unnamed;

/** A semantics action (AccessibilityAction): an optional label and the function to run. */
public class AccessibilityActionEntry {
    public final String label;
    public final Object action;

    public AccessibilityActionEntry(String label, Object action) {
        this.label = label;
        this.action = action;
    }

    @Override
    public boolean equals(Object other) {
        // Either field may be null; Objects.equals counts two nulls as equal, so entries without a
        // label can still match.
        return other instanceof AccessibilityActionEntry e && java.util.Objects.equals(label, e.label)
                && java.util.Objects.equals(action, e.action);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(label, action);
    }
}
