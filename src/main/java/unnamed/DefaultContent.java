/*
 * A singleton composable block that emits one empty text when the composer says to run, and
 * otherwise skips to its group end. buttonContent wraps this same instance, so both names lead to
 * one block.
 */
package unnamed;

/**
 * A button's default content block (called with the row scope, the composer and the changed bits):
 * one Text node. Nothing in the tree names its label, so the text is left empty, as StockContent
 * does for its labels; the renderer draws it.
 */
public final class DefaultContent implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public static final DefaultContent INSTANCE = new DefaultContent();
    /** The block as a composable lambda (the same key as DefaultConfig.DEFAULT_OPTIONS). */
    public static final ComposableLambda buttonContent = new ComposableLambda(127448943, INSTANCE, false);

    private DefaultContent() {
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // With changed 16, (16 & 17) == 16, so the second argument is false; with changed 0 or 17
        // it is true. The casts require a Composer and an Integer.
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            TextComponent.text("", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
