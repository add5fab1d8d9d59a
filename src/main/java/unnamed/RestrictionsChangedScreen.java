/*
 * Composes the restrictions-changed screen inside a restart group. It reads the current managed
 * configuration and the declared restriction settings, keeps the settings whose key is present,
 * and shows their labels with an OK button that pops the back stack. Nothing here is remembered,
 * so the lookup runs again whenever the body executes.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.List;

/**
 * The "admin/restrictions_changed" destination: after managed configuration changed it lists the
 * settings that managed configuration now supplies (those settings show locked), and a button goes
 * back to where the user was.
 */
public final class RestrictionsChangedScreen {
    private RestrictionsChangedScreen() {
    }

    public static void Content(AppNavController navController, UiComposer c, int changed) {
        Composer composer = (Composer) c;
        composer.startRestartGroup(932048649);
        // When shouldExecute is false, the whole body is skipped through skipToGroupEnd and the
        // group keeps its last output.
        if (composer.shouldExecute(changed & 1, true)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            // Read on each pass, so the list shows the configuration as it stands at composition
            // time.
            Bundle restrictions = ConfigSource.readRestrictions(context);
            // The labels of the declared restrictions (ActionRunner kind 2 parses app_restrictions.xml) now supplied.
            List<String> keys = new ArrayList<>();
            for (Object item : (List<?>) new ActionRunner(context, (byte) 2).a()) {
                SettingKey setting = (SettingKey) item;
                // A setting counts as supplied when its key is present in the bundle, whatever its
                // value. A bundle holding only key a lists just the setting whose key is a.
                if (restrictions.containsKey(setting.key)) {
                    keys.add(setting.label);
                }
            }
            SettingRowLayout.container(composer, 932048650, null, () -> {
                for (String key : keys) {
                    // Each label gets its own replace group with the same key, opened and closed
                    // around the text so the groups stay balanced.
                    composer.startReplaceGroup(932048651);
                    SettingRowLayout.text(key, composer);
                    composer.endGroup(false);
                }
                // android.R.string.ok supplies the platform's localized OK text. Pressing the
                // button pops the navigation controller's back stack.
                SettingRows.textButton(composer, 932048652, context.getString(android.R.string.ok),
                        SettingRows.action(navController.state::popBackStack));
            });
        } else {
            composer.skipToGroupEnd();
        }
        // When a scope is returned, it is given a block that calls Content again with the same
        // controller and bit 0 set on changed.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((kotlin.jvm.functions.Function2<Object, Object, Object>) (nc, nchanged) -> {
                Content(navController, (UiComposer) nc, changed | 1);
                return Unit.INSTANCE;
            });
        }
    }
}
