/*
 * Re-exports keys inherited from SemanticsProps under other names; each field is the very same key
 * object, so a lookup by either name matches.
 */
package unnamed;

/** Semantics property keys under the names their callers use (see SemanticsProps). */
public final class ShaderSpecSet extends SemanticsProps {
    public static final SemanticsKey disabled = DISABLED;
    /**
     * enabledKey holds the toggleable-state key.
     */
    public static final SemanticsKey enabledKey = TOGGLEABLE_STATE;
    public static final SemanticsKey stateDescription = STATE_DESCRIPTION;
    public static final SemanticsKey localKey = ROLE;
    public static final SemanticsKey textKey = CONTENT_DESCRIPTION;
    public static final SemanticsKey TRAVERSAL_GROUP = IS_TRAVERSAL_GROUP;
    public static final SemanticsKey SPEC_KEY = TRAVERSAL_INDEX;

    private ShaderSpecSet() {
    }
}
