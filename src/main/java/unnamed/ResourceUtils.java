package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/** stringResource: a string of the composition's context (LocalContext). */
public final class ResourceUtils {
    private ResourceUtils() {
    }

    public static String stringResource(int id, ComposeContext composer) {
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
        return context.getResources().getString(id);
    }

    public static String formattedStringResource(int id, Object[] formatArgs, ComposeContext composer) {
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
        return context.getResources().getString(id, formatArgs);
    }
}
