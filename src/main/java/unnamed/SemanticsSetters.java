/*
 * Stores the given action under GET_TEXT_LAYOUT_RESULT inside an AccessibilityActionEntry, where
 * SemanticsQuery.perform can find and run it.
 */
package unnamed;

/** Semantics helpers that publish actions (SemanticsPropertiesKt's action setters). */
public final class SemanticsSetters {
    private SemanticsSetters() {
    }

    /** getTextLayoutResult(action): the action fills a list with the node's text layout. */
    public static void getTextLayoutResult(PropertyReceiver receiver, Object action) {
        receiver.set(SemanticsActionKeys.GET_TEXT_LAYOUT_RESULT, new AccessibilityActionEntry(null, action));
    }
}
