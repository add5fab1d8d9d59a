/*
 * A three-argument Function3 that, for kind 0, returns the incoming modifier unchanged and ignores
 * composer and changed; every other kind is rejected when invoked, not when constructed.
 */
package unnamed;

/**
 * A composed-modifier factory that needs the Android Context (Function3: modifier, composer,
 * changed), chosen by kind. Kind 0 is the text context menu of a field, a popup the renderer
 * shows: the tree keeps the modifier as it is (stand-in for the popup).
 */
public final class ContextModifierFactory implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    private final boolean enabled;
    private final android.content.Context context;
    private final byte kind;

    public ContextModifierFactory(boolean enabled, android.content.Context context, byte kind) {
        this.enabled = enabled;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object modifier, Object composer, Object changed) {
        // e.g. a factory built with kind 1 throws IllegalStateException naming 1 on its first
        // invoke, so callers must pass kind 0.
        if (kind != 0) {
            throw new IllegalStateException("Not a context modifier factory: " + kind);
        }
        return modifier;
    }
}
