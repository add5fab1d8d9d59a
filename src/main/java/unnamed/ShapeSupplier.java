/*
 * Computes a composition local's default at read time from the device. It reads the current
 * Android context through the scope and picks one of two handlers by whether the touchscreen
 * feature is present.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/**
 * The computed default of a composition local (kind 18, the one there is): the bring-into-view behaviour, the
 * edge snap for touch screens, else the pivot one (ThemeDefaults.typography) for key-driven ones.
 */
public final class ShapeSupplier implements CallbackConsumer {
    public final byte kind;

    public ShapeSupplier(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        // scope must be a CompositionScope and the value read must be a Context, or the casts
        // throw a ClassCastException.
        Context context = (Context) ComposeHelper.read((CompositionScope) scope, AndroidCompositionLocals_androidKt.LocalContext);
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TOUCHSCREEN)
                ? Defaults2.DEFAULT_HANDLER
                : ThemeDefaults.typography;
    }
}
