/*
 * A two-argument composable body that lays out a column holding a spacer, a title, a message, a
 * clickable control wired to the navigation callback, and a row that reads the countdown state.
 * Every UI node is emitted by the same sequence of composer calls, and the group calls must stay
 * balanced: each composer.b0 is matched by p(false), and the row and the column are each closed by
 * p(true) at the end. The countdown is read on each pass, so its colour and plural suffix follow
 * the current value.
 */
package unnamed;

import java.util.WeakHashMap;

public final class CountdownContent implements Function2 {
    public final float $spacing;
    public final NavControllerBase $callback;
    public final ReadableIntState $countdown;

    public CountdownContent(float spacing, NavControllerBase callback, ReadableIntState countdown) {
        this.$spacing = spacing;
        this.$callback = callback;
        this.$countdown = countdown;
    }

    @Override
    public final Object h(Object composerObj, Object changedObj) {
        ComposerBase composer = (ComposerBase) composerObj;
        int changed = (Integer) changedObj;
        // The branch runs when S accepts bit 0 of the changed flags together with whether the low
        // two bits differ from 2. Otherwise only composer.V() is called and nothing is emitted.
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            ModifierCompanionAlias companion = ModifierCompanionAlias.a;
            ModifierBase fillWidth = androidx.compose.foundation.layout.b.e(companion, 1.0F);
            WeakHashMap cache = WindowInsetsViewMap.x;
            // The modifier is built inside-out: fillWidth goes first through fd.P with the theme
            // colour k, then through the two layout calls with their 4.0 offsets and masks.
            ModifierBase columnModifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.a.m(fd.P(fillWidth, AppThemeColors.b(composer).k), 0.0F, 4.0F, 0.0F, 0.0F, 13), 4.0F, 0.0F, 2);
            ColumnMeasurePolicyAlias columnPolicy = ColumnMeasurePolicies.a(hz2.c, AlignmentCompanion.u, composer, 54);
            int keyHash = h41.N(composer.T);
            PersistentCompositionLocalMap locals = composer.l();
            ModifierBase materialized = xb2.B(composer, columnModifier);
            ComposeUiNodeCompanionRef.b.getClass();
            NodeFactoryAlias nodeFactory = ComposeUiNodeSetters.b;
            // Node setup runs in this order: e0, then k(nodeFactory) when composer.S is true or o0
            // when it is false, then the measure policy, locals, key hash and modifier. The row
            // below repeats the same steps with its own values.
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            ei setMeasurePolicy = ComposeUiNodeSetters.f;
            NodeValueUpdater.d(composer, setMeasurePolicy, columnPolicy);
            ei setLocals = ComposeUiNodeSetters.e;
            NodeValueUpdater.d(composer, setLocals, locals);
            ei setKeyHash = ComposeUiNodeSetters.g;
            // The key-hash setter runs only when composer.S is true or when fv1.N(composer.P(),
            // keyHash) is false.
            if (composer.S || !fv1.N(composer.P(), keyHash)) {
                Outlines.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ei setModifier = ComposeUiNodeSetters.d;
            NodeValueUpdater.d(composer, setModifier, materialized);
            p41.N(composer, androidx.compose.foundation.layout.b.g(companion, this.$spacing));
            String title = xy3.W(2131623999, composer);
            TextStyleBase titleStyle = e61.F(composer).e;
            MaterialText.b(title, null, e61.C(composer).o, 0L, null, null, 0L, new TextAlign(3), 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 130042);
            p41.N(composer, androidx.compose.foundation.layout.b.g(companion, 16.0F));
            String message = xy3.W(2131624603, composer);
            TextStyleBase messageStyle = e61.F(composer).j;
            MaterialText.b(message, null, e61.C(composer).o, 0L, null, null, 0L, new TextAlign(3), 0L, 0, false, 0, 0, messageStyle, composer, 0, 0, 130042);
            p41.N(composer, androidx.compose.foundation.layout.b.g(companion, 32.0F));
            NavControllerBase callback = this.$callback;
            boolean callbackChanged = composer.h(callback);
            Object onClick = composer.P();
            // remembered click handler, rebuilt only when the callback changes
            if (callbackChanged || onClick == EmptySlotHolder.a) {
                onClick = new NavigationCallback(callback, (byte) 0);
                composer.l0(onClick);
            }
            ro4.c((ZeroArgFunction) onClick, androidx.compose.foundation.layout.b.g(androidx.compose.foundation.layout.b.e(androidx.compose.foundation.layout.b.r(companion, 0.0F, 200.0F, 11), 1.0F), 60.0F), false, null, null, null, null, null, fv1.i, composer, 805306416, 508);
            p41.N(composer, androidx.compose.foundation.layout.b.g(companion, 32.0F));
            lv rowAlignment = AlignmentCompanion.r;
            im4 rowArrangement = hz2.d;
            ModifierBase rowFillWidth = androidx.compose.foundation.layout.b.e(companion, 1.0F);
            RowMeasurePolicyAlias rowPolicy = RowMeasurePolicyKt.a(rowArrangement, rowAlignment, composer, 54);
            int rowKeyHash = h41.N(composer.T);
            PersistentCompositionLocalMap rowLocals = composer.l();
            ModifierBase rowMaterialized = xb2.B(composer, rowFillWidth);
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            NodeValueUpdater.d(composer, setMeasurePolicy, rowPolicy);
            NodeValueUpdater.d(composer, setLocals, rowLocals);
            if (composer.S || !fv1.N(composer.P(), rowKeyHash)) {
                Outlines.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            NodeValueUpdater.d(composer, setModifier, rowMaterialized);
            String prefix = xy3.W(2131624961, composer);
            TextStyleBase prefixStyle = e61.F(composer).k;
            MaterialText.b(prefix, null, e61.C(composer).o, 0L, new FontStyle(1), null, 0L, null, 0L, 0, false, 0, 0, prefixStyle, composer, 0, 0, 131034);
            ReadableIntState countdown = this.$countdown;
            String remaining = String.valueOf(countdown.g());
            TextStyleBase remainingStyle = e61.F(composer).k;
            FontWeightCompanion weight = FontWeightCompanion.j;
            long color;
            // Counts below 3 take colour w and all others colour a, so 2 gives w and 3 gives a.
            // Each branch opens its own b0 group key and closes it with p(false).
            if (countdown.g() < 3) {
                composer.b0(648579194);
                color = e61.C(composer).w;
                composer.p(false);
            } else {
                composer.b0(648687384);
                color = e61.C(composer).a;
                composer.p(false);
            }
            MaterialText.b(remaining, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyleBase.a(remainingStyle, color, 0L, weight, new FontStyle(1), null, 0L, 0L, null, 16777202), composer, 0, 0, 131070);
            // The middle piece is empty only when the count is exactly 1 and is "s" for every
            // other value, so 0 and 2 both get "s".
            String suffix = Outlines.concat(" second", countdown.g() == 1 ? "" : "s", ".");
            TextStyleBase suffixStyle = e61.F(composer).k;
            MaterialText.b(suffix, null, e61.C(composer).o, 0L, new FontStyle(1), null, 0L, null, 0L, 0, false, 0, 0, suffixStyle, composer, 0, 0, 131034);
            // These close the row opened above and then the column opened first, in that order.
            composer.p(true);
            composer.p(true);
        } else {
            composer.V();
        }
        return UnitAlias.a;
    }
}
