/*
 * Declares each semantics property key once as a shared constant. Values set under these keys live
 * in a SemanticsConfig. Because keys compare by identity, code must use these fields rather than
 * new keys built with the same names.
 */
package unnamed;

/** The semantics property keys (SemanticsProperties). */
public class SemanticsProps {
    public static final SemanticsKey CONTENT_DESCRIPTION = new SemanticsKey("ContentDescription");
    /**
     * SemanticsQuery.hasText reads TEXT as a list and matches the string form of each item.
     */
    public static final SemanticsKey TEXT = new SemanticsKey("Text");
    public static final SemanticsKey EDITABLE_TEXT = new SemanticsKey("EditableText");
    public static final SemanticsKey CONTENT_DATA_TYPE = new SemanticsKey("ContentDataType");
    /**
     * ContentType and ContentDataType are separate keys. SemanticsKeys.CONTENT_TYPE points at
     * CONTENT_DATA_TYPE, not this field, so the two CONTENT_TYPE names reach different entries.
     */
    public static final SemanticsKey CONTENT_TYPE = new SemanticsKey("ContentType");
    public static final SemanticsKey FOCUSED = new SemanticsKey("Focused");
    public static final SemanticsKey MAX_TEXT_LENGTH = new SemanticsKey("MaxTextLength");
    public static final SemanticsKey PASSWORD = new SemanticsKey("Password");
    public static final SemanticsKey ROLE = new SemanticsKey("Role");
    /**
     * SelectionSettings sets this on each dialog option to mark the current choice.
     */
    public static final SemanticsKey SELECTED = new SemanticsKey("Selected");
    public static final SemanticsKey TOGGLEABLE_STATE = new SemanticsKey("ToggleableState");
    public static final SemanticsKey DISABLED = new SemanticsKey("Disabled");
    public static final SemanticsKey INPUT_TEXT = new SemanticsKey("InputText");
    public static final SemanticsKey SELECTION_RANGE = new SemanticsKey("TextSelectionRange");
    public static final SemanticsKey IS_EDITABLE = new SemanticsKey("IsEditable");
    public static final SemanticsKey IME_ACTION = new SemanticsKey("ImeAction");
    public static final SemanticsKey PROGRESS_RANGE = new SemanticsKey("ProgressBarRangeInfo");
    public static final SemanticsKey STATE_DESCRIPTION = new SemanticsKey("StateDescription");
    public static final SemanticsKey TEST_TAG = new SemanticsKey("TestTag");
    public static final SemanticsKey PANE_TITLE = new SemanticsKey("PaneTitle");
    public static final SemanticsKey IS_TRAVERSAL_GROUP = new SemanticsKey("IsTraversalGroup");
    public static final SemanticsKey IS_POPUP = new SemanticsKey("IsPopup");
    public static final SemanticsKey TRAVERSAL_INDEX = new SemanticsKey("TraversalIndex");
    /**
     * A second name for the same PROGRESS_RANGE object.
     */
    public static final SemanticsKey progressRange = PROGRESS_RANGE;

    SemanticsProps() {
    }
}
