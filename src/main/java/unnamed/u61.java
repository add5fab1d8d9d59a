/*
 * Gathers two unrelated statics: N checks the result a coroutine frame was resumed with, and n
 * adapts its arguments before handing the dialog to ToolbarUi.menuDialog.
 */
package unnamed;

/** Static helpers under a short name. Coroutine part: N is Kotlin's Result.throwOnFailure. */
public final class u61 {
    private u61() {
    }

    // Throws the failure a frame was resumed with; a value passes.
    public static void N(Object result) {
        Results.throwOnFailure(result);
    }

    /**
     * Dialog(onDismissRequest, properties, content) (see ToolbarUi.menuDialog); without properties
     * (defaults bit 2) back and an outside tap both dismiss.
     */
    public static void n(ZeroArgFunction onDismiss, DialogProps properties, ComposableLambdaAlias content, ComposerBase composer, int changed, int defaults) {
        // A callback that is already an Action0 is passed as is; any other ZeroArgFunction is
        // wrapped so that its a() runs on dismiss.
        Action0 dismiss = onDismiss instanceof Action0 action ? action : SettingRows.action(onDismiss::a);
        DialogProps props = properties != null && (defaults & 2) == 0 ? properties : new DialogProps(true, true, 0);
        ToolbarUi.menuDialog(dismiss, props, content, (UiComposer) composer, changed, 0);
    }
}
