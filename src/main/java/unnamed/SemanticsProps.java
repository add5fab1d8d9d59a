package unnamed;

/** The semantics property keys (SemanticsProperties). */
public final class SemanticsProps {
    public static final SemanticsKey CONTENT_DESCRIPTION = new SemanticsKey("ContentDescription");
    public static final SemanticsKey TEXT = new SemanticsKey("Text");
    public static final SemanticsKey EDITABLE_TEXT = new SemanticsKey("EditableText");
    public static final SemanticsKey CONTENT_DATA_TYPE = new SemanticsKey("ContentDataType");
    public static final SemanticsKey CONTENT_TYPE = new SemanticsKey("ContentType");
    public static final SemanticsKey FOCUSED = new SemanticsKey("Focused");
    public static final SemanticsKey MAX_TEXT_LENGTH = new SemanticsKey("MaxTextLength");
    public static final SemanticsKey PASSWORD = new SemanticsKey("Password");
    public static final SemanticsKey ROLE = new SemanticsKey("Role");
    public static final SemanticsKey SELECTED = new SemanticsKey("Selected");
    public static final SemanticsKey TOGGLEABLE_STATE = new SemanticsKey("ToggleableState");
    public static final SemanticsKey DISABLED = new SemanticsKey("Disabled");

    private SemanticsProps() {
    }
}
