package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/** stringResource read inside a replace group of its own. */
public final class StringResources {
    private StringResources() {
    }

    /** Opens replace group key, reads string resId from the composition's context, closes it. */
    public static String groupedString(Composer composer, int key, int resId, Composer reader, boolean isNode) {
        composer.startReplaceGroup(key);
        Context context = (Context) reader.consume(AndroidCompositionLocals_androidKt.LocalContext);
        String text = context.getResources().getString(resId);
        composer.end(isNode);
        return text;
    }
}
