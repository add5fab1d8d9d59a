/*
 * Keeps one activity-result launcher per composition position. The first composition registers it
 * with the activity's registry, under a key built from the composite key hash, and stores it in
 * the composer's remembered slot. Later compositions read the stored launcher back unchanged.
 */
package unnamed;

import android.app.Activity;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/**
 * rememberLauncherForActivityResult: a launcher registered once per composition place with the
 * host activity's result registry; the result goes to callback.
 */
public final class CoroutineIntrinsics {
    private CoroutineIntrinsics() {
    }

    public static RegisteredLauncher rememberLauncher(ResultContract contract, kotlin.jvm.functions.Function1<?, ?> callback,
            UiComposer composer, int changed) {
        Object stored = composer.rememberedValue();
        // Empty.DEFAULT in the slot means nothing is remembered here yet. The host must be a
        // BaseComponentActivity, or the cast throws.
        if (stored == Empty.DEFAULT) {
            Activity activity = (Activity) composer.consume(AndroidCompositionLocals_androidKt.LocalActivity);
            ResultRegistry registry = ((BaseComponentActivity) activity).activityResultRegistry;
            stored = registry.register("compose_launcher_" + composer.getCompositeKeyHash(), contract, KotlinLambdas.consumer(callback));
            composer.updateRememberedValue(stored);
        }
        return (RegisteredLauncher) stored;
    }
}
