/*
 * Acts as a two-argument composable lambda. Given a composer and changed flags, it emits one text
 * element with the stack trace of the captured exception, or skips if the composer allows.
 */
package unnamed;

import android.util.Log;

/** The error screen's details block: the exception's stack trace as selectable text. */
public final class ExceptionContent implements Function2 {
    public final byte kind;
    private final Exception exception;

    public ExceptionContent(Exception exception, byte kind) {
        this.kind = kind;
        this.exception = exception;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The changed flags arrive boxed. A non-Integer argument fails here with
        // ClassCastException.
        int changed = ((Integer) changedArg).intValue();
        // composer.shouldExecute decides from the changed bits whether to emit. A false result
        // takes the skip branch below.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // The text style is read from the typography composition local at this point in the
            // tree.
            Handler2 style = ((Typography) composer.consume(OpPalette.localTypography)).bodyStyle;
            // Only the stack trace text and the style are given. The remaining arguments are
            // passed as null or zero.
            TextComponent.text(Log.getStackTraceString(exception), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131070);
        } else {
            // Skipping keeps the group's earlier output in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
