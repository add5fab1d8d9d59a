/*
 * Declares one key per semantics action as a shared constant. Entries stored under these keys are
 * AccessibilityActionEntry values, which SemanticsQuery.perform finds and runs; SemanticsSetters
 * publishes GET_TEXT_LAYOUT_RESULT.
 */
package unnamed;

/** The semantics action keys (SemanticsActions); each value is an AccessibilityActionEntry. */
public class SemanticsActionKeys {
    public static final SemanticsKey ON_CLICK = new SemanticsKey("OnClick");
    public static final SemanticsKey ON_LONG_CLICK = new SemanticsKey("OnLongClick");
    public static final SemanticsKey REQUEST_FOCUS = new SemanticsKey("RequestFocus");
    public static final SemanticsKey SET_TEXT = new SemanticsKey("SetText");
    public static final SemanticsKey SET_TEXT_SUBSTITUTION = new SemanticsKey("SetTextSubstitution");
    public static final SemanticsKey INSERT_TEXT = new SemanticsKey("InsertTextAtCursor");
    public static final SemanticsKey SET_SELECTION = new SemanticsKey("SetSelection");
    /**
     * The string only labels toString, and lookups go by the key object, so ON_IME_ACTION and its
     * "PerformImeAction" label need not match.
     */
    public static final SemanticsKey ON_IME_ACTION = new SemanticsKey("PerformImeAction");
    public static final SemanticsKey COPY = new SemanticsKey("CopyText");
    public static final SemanticsKey CUT = new SemanticsKey("CutText");
    public static final SemanticsKey PASTE = new SemanticsKey("PasteText");
    public static final SemanticsKey AUTOFILL = new SemanticsKey("OnAutofillText");
    public static final SemanticsKey GET_TEXT_LAYOUT_RESULT = new SemanticsKey("GetTextLayoutResult");
    public static final SemanticsKey DISMISS = new SemanticsKey("Dismiss");
    public static final SemanticsKey SET_PROGRESS = new SemanticsKey("SetProgress");
    /**
     * These aliases share the instance, so an action set under CLICK is the same entry that
     * performClick reads under ON_CLICK.
     */
    public static final SemanticsKey CLICK = ON_CLICK;
    public static final SemanticsKey LONG_CLICK = ON_LONG_CLICK;

    SemanticsActionKeys() {
    }
}
