/*
 * Builds a focus modifier from settings fixed at construction. Only kind 1 is handled, and any
 * other kind throws when invoked. A disabled factory returns the incoming modifier unchanged. An
 * enabled one appends semantics whose block reads target.focused when it runs, not when the
 * modifier is built.
 */
package unnamed;

/**
 * A composed-modifier factory for focus (Function3: modifier, composer, changed), chosen by kind.
 * Kind 1 makes the target focusable when enabled: it publishes Focused and a RequestFocus action
 * that gives the target the focus.
 */
public final class FocusModifierFactory implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    private final boolean enabled;
    private final Object interactionSource;
    private final FocusTarget target;
    private final byte kind;

    public FocusModifierFactory(boolean enabled, Object interactionSource, FocusTarget target, byte kind) {
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object modifier, Object composer, Object changed) {
        // Checked before enabled, so a disabled factory of any other kind still throws.
        if (kind != 1) {
            throw new IllegalStateException("Not a focus factory: " + kind);
        }
        if (!enabled) {
            // No semantics are added when disabled, so the target exposes neither Focused nor a
            // RequestFocus action.
            return modifier;
        }
        return ((ModifierBase) modifier).then(new androidx.compose.ui.semantics.AppendedSemanticsElement(new CallbackConsumer() {
            @Override
            public Object invoke(Object receiver) {
                PropertyReceiver props = (PropertyReceiver) receiver;
                props.set(SemanticsProps.FOCUSED, target.focused);
                // The action's label is null, so it carries no custom label. Performing it marks
                // the target focused and reports that it was handled by returning true.
                props.set(SemanticsActionKeys.REQUEST_FOCUS, new AccessibilityActionEntry(null, new Action() {
                    @Override
                    public Object invoke() {
                        // Sets only the target's focused flag, which the Focused property shows
                        // the next time the semantics block runs.
                        target.focused = true;
                        return Boolean.TRUE;
                    }
                }));
                return Unit.INSTANCE;
            }
        }, false));
    }
}
