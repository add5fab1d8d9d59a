/*
 * A ComposableBlock wrapping a lambda that ignores its three arguments and returns Unit. render
 * only forwards to invoke, so it composes nothing.
 */
package unnamed;

/** The empty content a dialog destination starts with (Defaults.content). */
public final class DialogContentLambda extends ComposableBlock {
    public DialogContentLambda() {
        super(-1092249270, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (entry, composer, changed) -> Unit.INSTANCE, false);
    }

    /** Composes the content for entry (the dialog host calls it inside the dialog). */
    public void render(ComponentScope entry, Composer composer, int changed) {
        invoke(entry, composer, changed);
    }
}
