package unnamed;

/** The semantics action keys (SemanticsActions); each value is an AccessibilityActionEntry. */
public final class SemanticsActionKeys {
    public static final SemanticsKey ON_CLICK = new SemanticsKey("OnClick");
    public static final SemanticsKey ON_LONG_CLICK = new SemanticsKey("OnLongClick");
    public static final SemanticsKey REQUEST_FOCUS = new SemanticsKey("RequestFocus");
    public static final SemanticsKey SET_TEXT = new SemanticsKey("SetText");
    public static final SemanticsKey SET_TEXT_SUBSTITUTION = new SemanticsKey("SetTextSubstitution");

    private SemanticsActionKeys() {
    }
}
