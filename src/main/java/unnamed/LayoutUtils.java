/*
 * Holds a composable that asks for one extra insets pass on older Android, and a packer for two
 * floats. InitialSetup follows the restart-group protocol: it runs its body only when
 * shouldExecute allows, otherwise skips to the group end, and re-registers itself so recomposition
 * calls it again.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/** Layout helpers of the Compose root: the window set-up composable and packed offsets. */
public final class LayoutUtils {
    private LayoutUtils() {
    }

    /**
     * Lays the root out edge to edge: below API 30 the host view is asked to apply its window
     * insets again once, so the content sees them; later versions dispatch them themselves.
     */
    public static void InitialSetup(int changed, Composer composer) {
        composer = composer.startRestartGroup(1960055981);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            if (Build.VERSION.SDK_INT < 30) {
                composer.startReplaceGroup(1947457320);
                View view = (View) composer.consume(AndroidCompositionLocals_androidKt.LocalView);
                // The remembered value marks that insets were already requested: only the first
                // composition sees Empty.DEFAULT and stores TRUE, so later recompositions never
                // call requestApplyInsets again.
                Object requested = composer.rememberedValue();
                if (requested == Empty.DEFAULT) {
                    // LocalView may give null; the flag is still stored, so the request is not
                    // retried on a later pass.
                    if (view != null) {
                        view.requestApplyInsets();
                    }
                    composer.updateRememberedValue(Boolean.TRUE);
                }
                composer.end(false);
            } else {
                // The API 30 and later branch opens and closes an empty group under its own key,
                // so each branch keeps a distinct group in the slot table.
                composer.startReplaceGroup(1948115605);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((kotlin.jvm.functions.Function2<Object, Object, Object>) (c, flags) -> {
                // The restart passes changed with its low bit set, the bit shouldExecute takes as
                // its first argument.
                InitialSetup(changed | 1, (Composer) c);
                return Unit.INSTANCE;
            });
        }
    }

    /** Two floats in one long (an Offset): x in the high 32 bits, y in the low 32 bits. */
    public static long packFloats(float x, float y) {
        // y's bits are masked to 32 so a negative y's sign extension cannot overwrite x in the
        // high half; e.g. x 1f and y -1f both survive intact.
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }
}
