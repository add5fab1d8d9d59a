/*
 * Forwards Switch calls to ToggleControls.Switch, folding the defaults mask into enabled on the
 * way. The overload taking a Kotlin function wraps it as a consumer and delegates to the first
 * overload, so both end in the same call. colors and changed are passed along but not used in the
 * forwarded call.
 */
package androidx.compose.material3;

import unnamed.CallbackConsumer;
import unnamed.ComposeContext;
import unnamed.ToggleControls;
import unnamed.ModifierBase;

/** Material's Switch under its short name (see ToggleControls); bit 8 of defaults leaves enabled at true. */
public final class a {
    /** The switch thumb's move while pressed (SwitchKt.SnapSpec). */
    public static final unnamed.SnapSpec f = new unnamed.SnapSpec(0);

    private a() {
    }

    public static void a(boolean checked, CallbackConsumer onCheckedChange, ModifierBase modifier, boolean enabled, Object colors,
            ComposeContext composer, int changed, int defaults) {
        // With defaults & 8 nonzero, enabled is true whatever was passed; for example, defaults 8
        // with enabled false gives true. With defaults 0 the enabled argument is used as is.
        ToggleControls.Switch(checked, onCheckedChange, modifier, (defaults & 8) != 0 || enabled, composer);
    }

    /** Switch with a Kotlin change callback. */
    public static void a(boolean checked, kotlin.jvm.functions.Function1<?, ?> onCheckedChange, ModifierBase modifier, boolean enabled,
            Object colors, ComposeContext composer, int changed, int defaults) {
        a(checked, unnamed.KotlinLambdas.consumer(onCheckedChange), modifier, enabled, colors, composer, changed, defaults);
    }
}
