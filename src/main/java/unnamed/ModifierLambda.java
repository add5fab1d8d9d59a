/*
 * Only kind 1 builds a modifier: invoke appends a LambdaModifierElement over this lambda to the
 * incoming modifier. That element reports taps through onTap, which hands the position to
 * callback.
 */
package unnamed;

/**
 * A composed-modifier factory (Modifier.composed's Function3: modifier, composer, changed) chosen by
 * kind. Kind 1 adds a tap detector that calls callback with the tap position (pointerInput with
 * detectTapGestures); the detector is a LambdaModifierElement over this lambda.
 */
public final class ModifierLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final Object callback;
    public final byte kind;

    public ModifierLambda(Object callback, byte kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object modifier, Object composer, Object changed) {
        if (kind == 1) {
            return ((ModifierBase) modifier).then(new LambdaModifierElement(this));
        }
        // Any other kind fails at once, and the message names the kind.
        throw new IllegalStateException("Not a modifier lambda: " + kind);
    }

    /** Runs the callback for a tap at position (a packed offset). */
    public void onTap(Object position) {
        // Called once per tap, with the position passed through unchanged.
        Composer.invokeFunction1(callback, position);
    }
}
