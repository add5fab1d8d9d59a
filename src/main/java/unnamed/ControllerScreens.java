/*
 * A restartable composable that emits its content into a group, skips when its inputs are
 * unchanged, and registers a restart lambda carrying the same controller and content.
 */
package unnamed;

/** The screens that work on the content-blocking controller: content composed with the controller it reads. */
public final class ControllerScreens {
    private ControllerScreens() {
    }

    public static void ControllerContent(ContentBlockingController controller, ButtonShape content, Composer composer, int changed) {
        composer.startRestartGroup(-1169302411);
        // Bits 4 or 2 and 32 or 16 mark controller and content as changed or unchanged; e.g. with
        // changed 0 and both unchanged, dirty is 18, dirty & 19 is 18, and shouldExecute is asked
        // with false.
        int dirty = changed | (composer.changedInstance(controller) ? 4 : 2) | (composer.changedInstance(content) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            GroupNode.emit(composer, -1169302410, ModifierRoot.INSTANCE, content);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeContentFactory(controller, content, (byte) 5));
        }
    }
}
