/*
 * A function object that, given a Context, calls ActivityLauncher.openAppDetailsSettings with it
 * and returns the unit value; INSTANCE is the shared instance.
 */
package unnamed;

import android.content.Context;

public final class OpenSettingsFunction extends FunctionReference2 implements CallbackConsumer {
    public static final OpenSettingsFunction INSTANCE = new OpenSettingsFunction(1, ActivityLauncher.class, "openAppDetailsSettings", "openAppDetailsSettings(Landroid/content/Context;)V", 1);

    public OpenSettingsFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        Context context = (Context) obj;
        // A null argument fails here with NullPointerException before the launcher is called.
        context.getClass();
        ActivityLauncher.openAppDetailsSettings(context);
        return UnitAlias.a;
    }
}
