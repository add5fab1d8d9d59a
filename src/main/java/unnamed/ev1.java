/*
 * Three unrelated statics: the identity saver E; Z, which finishes without suspending; and the
 * composable P, which follows the same restart pattern as the other composables here.
 */
package unnamed;

/** rememberSaveable's savers under a short name: E is autoSaver (the value is saved as it is). */
public final class ev1 {
    public static final SaverBase E = new AutoSaver();

    private ev1() {
    }

    private static final class AutoSaver extends SaverBase {
        AutoSaver() {
            // Save and restore both return their argument unchanged, so a value comes back as the
            // same object.
            super(new Function2<Object, Object, Object>() {
                @Override
                public Object invoke(Object scope, Object value) {
                    return value;
                }
            }, new CallbackConsumer() {
                @Override
                public Object invoke(Object value) {
                    return value;
                }
            });
        }
    }

    /**
     * bringIntoView(rect) for a requester node: on Android the request ends at the host view, which
     * asks its parents to scroll the rectangle (the whole view when rect is null) on screen.
     */
    public static Object Z(BringIntoViewChildNode node, Object rect, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        android.view.View view = (android.view.View) ComposeHelpers.currentValueOf(node,
                androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalView);
        // Any rect that is not an android.graphics.Rect, null included, falls back to the whole
        // view: Rect(0, 0, width, height).
        android.graphics.Rect area = rect instanceof android.graphics.Rect
                ? (android.graphics.Rect) rect : new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight());
        // false lets the parent scroll smoothly rather than jump.
        view.requestRectangleOnScreen(area, false);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * ContextMenuArea(manager, content): content, with the selection's context menu (copy, select
     * all) opened by the gestures the renderer delivers; none reach it here, so content alone.
     */
    public static void P(SelectionManager manager, ComposableLambdaAlias content, ComposerBase context, int changed) {
        Composer composer = (Composer) context;
        composer.startRestartGroup(-1985516685);
        // shouldExecute decides from the lowest changed bit whether the body runs; otherwise
        // skipToGroupEnd skips this group's content.
        if (composer.shouldExecute(changed & 1, true)) {
            content.invoke(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block re-enters P with the same manager and content, setting bit 1 of
            // changed before updateChangedFlags.
            scope.block = (kotlin.jvm.functions.Function2<Object, Object, Object>) (nc, f) -> {
                P(manager, content, (Composer) nc, Bits.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }
}
