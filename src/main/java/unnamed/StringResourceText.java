/*
 * A composable content block held as a three-argument function object: each call reads one string
 * resource through the composer and draws it as text, or skips the group when the composer says it
 * need not run.
 */
package unnamed;

/** A button's content block (called with the row scope, the composer and the changed bits): one string resource as text. */
public final class StringResourceText implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    private final int resId;

    public StringResourceText(int resId) {
        this.resId = resId;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // When shouldExecute returns false the body is not run and skipToGroupEnd is called
        // instead, leaving the group as it was.
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            TextComponent.text(ComposeUtils2.stringResource(resId, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
