/*
 * Builds, once at class load, one SemanticsPropertyRef per delegated semantics property name and
 * exposes the resulting array under two names.
 */
package unnamed;

/**
 * The delegated semantics properties' references ($$delegatedProperties of SemanticsPropertiesKt)
 * under the names its callers use: properties and specs are one array.
 */
public final class ShaderSpecs {
    public static final SemanticsPropertyRef[] properties;
    public static final SemanticsPropertyRef[] specs;

    static {
        // Each ref lands at its name's index, so stateDescription is 0 and role is 13; inserting
        // or reordering a name shifts every later index.
        String[] names = {"stateDescription", "progressBarRangeInfo", "paneTitle", "liveRegion", "focused", "isContainer",
            "isTraversalGroup", "isSensitiveData", "contentType", "contentDataType", "traversalIndex",
            "horizontalScrollAxisRange", "verticalScrollAxisRange", "role", "testTag", "textSubstitution",
            "isShowingTextSubstitution", "inputText", "editableText", "textSelectionRange", "imeAction", "selected",
            "collectionInfo", "collectionItemInfo", "toggleableState", "isEditable", "maxTextLength", "customActions"};
        properties = new SemanticsPropertyRef[names.length];
        for (int i = 0; i < names.length; i++) {
            properties[i] = new SemanticsPropertyRef(names[i]);
        }
        // This is the same array object, not a copy: an element replaced through one field is seen
        // through the other.
        specs = properties;
    }

    private ShaderSpecs() {
    }
}
