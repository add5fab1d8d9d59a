/*
 * Reads Android string resources for Compose code: each method takes the Context from the
 * composition's LocalContext and asks its Resources for the string, optionally formatted with
 * arguments. groupedString opens a replace group before the read and ends it after; the other
 * methods delegate to ResourceUtils or read directly.
 */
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
        // The context is read through reader, which need not be the same object as the composer
        // that opened the group.
        Context context = (Context) reader.consume(AndroidCompositionLocals_androidKt.LocalContext);
        String text = context.getResources().getString(resId);
        composer.end(isNode);
        return text;
    }

    /** stringResource(id) of the composition's context. */
    public static String stringResource(int id, ComposeContext composer) {
        return ResourceUtils.stringResource(id, composer);
    }

    /** stringResource(id) under the name these screens use. */
    public static String get(int id, ComposeContext composer) {
        return stringResource(id, composer);
    }

    /** stringResource(id, formatArgs): the string formatted with args. */
    public static String format(int id, Object[] args, ComposeContext composer) {
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
        // Resources.getString(id, args) fills the resource's format specifiers from args in order.
        return context.getResources().getString(id, args);
    }
}
