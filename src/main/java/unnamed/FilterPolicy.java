/*
 * Lists the three mixed-content choices, each with a menu label and an integer. entries keeps
 * declaration order, so a menu shows never, compatibility, always; id, not ordinal, is what the
 * WebView receives.
 */
package unnamed;

/**
 * The WebView's mixed-content policy as a setting; id is the WebSettings value
 * (MIXED_CONTENT_NEVER_ALLOW 1, COMPATIBILITY_MODE 2, ALWAYS_ALLOW 0).
 */
public enum FilterPolicy {
    NEVER_ALLOW("Never allow", 1),
    COMPATIBILITY_MODE("Compatibility mode", 2),
    ALWAYS_ALLOW("Always allow", 0);

    public static final EnumEntryList<FilterPolicy> entries = new EnumEntryList<>(values());

    public final String displayName;
    public final int id;

    FilterPolicy(String displayName, int id) {
        this.displayName = displayName;
        this.id = id;
    }
}
