/*
 * Extends NodeUpdater with a restartable composable row whose button runs action.
 */
package unnamed;

/** A name of the node updater (see NodeUpdater). */
public class Updaters extends NodeUpdater {
    Updaters() {
    }

    /** A clickable row that runs action; the sender (the kiosk activity holder) keys its restart. */
    public static void SenderRow(Sender sender, Action action, Composer composer, int changed) {
        composer.startRestartGroup(-566374919);
        // sender adds 4 when changed, else 2; action adds 32 when changed, else 16. With changed 0
        // and nothing new, dirty is 18 and dirty & 19 is 18, so the row may be skipped. A new
        // sender gives 20, and 20 & 19 is 16, so the button is drawn again.
        int dirty = changed | (composer.changedInstance(sender) ? 4 : 2) | (composer.changedInstance(action) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            ButtonUi.button(action, ModifierRoot.INSTANCE, true, null, composer, -566374918);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block receives the same sender and action, so recomposition reruns this
            // row with them.
            scope.updateScope(new ComposeContentFactory(sender, action, (byte) 28));
        }
    }
}
