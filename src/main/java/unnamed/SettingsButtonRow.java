package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;

import uk.belvetix.webviewkiosk.MainActivity;

/**
 * Renders a row of two equally weighted buttons. The left action is built from viewModel and
 * context, and the right one from activity and context.
 */
final class SettingsButtonRow implements ItemRenderer {
    public final SystemSettingsStore viewModel;
    public final Context context;

    public final MainActivity activity;

    public SettingsButtonRow(SystemSettingsStore viewModel1, Context context1, MainActivity activity) {
        this.viewModel = viewModel1;
        this.context = context1;
        this.activity = activity;
    }

    @Override public final Object render(Object x, Object y, Object composer, Object changed) {
        String lf = (String) x;
        CallbackConsumer title1 = (CallbackConsumer) y;
        UiComposer composer0 = (UiComposer) composer;
        int changed1 = (Integer) changed;
        lf.getClass();
        title1.getClass();
        // The body runs only when shouldExecute allows it. Otherwise the whole group is skipped.
        boolean condition0 = composer0.shouldExecute(changed1 & 1, (changed1 & 129) != 128);
        if (condition0) {
            ModifierFactory modifierFactory0 = ModifierFactory.INSTANCE;
            float weight0 = 1.0F;
            ComposeModifier modifier0 = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.b.e(modifierFactory0, 1.0F), 0.0F, 8.0F, 0.0F, 0.0F, 13);
            SpacedBy spacedBy0 = new SpacedBy(8.0F, new SpacingAlignment((byte) 3));
            RowMeasurePolicy measurePolicy0 = RowColumnPolicy.rowMeasurePolicy(spacedBy0, ArrangementDefaults.rowAlignment, composer0, 6);
            int localMap0 = CompositeKeys.currentHash(composer0.compoundKeyHash);
            CompositionScope localMap1 = composer0.getCompositionScope();
            ComposeModifier composeModifier0 = ListScaffold.applyModifier(composer0, modifier0);
            ComposerUtils.INSTANCE.getClass();
            NodeFactory function20 = ComposeNodes.constructor;
            // Starts a node that is either created on insertion or reused. Its setters follow in a
            // fixed order, closed by endNode.
            composer0.startNode();
            boolean inserting0 = composer0.inserting;
            if (inserting0) {
                composer0.createNode(function20);
            } else {
                composer0.useNode();
            }
            NodeUpdater.set(composer0, ComposeNodes.setMeasurePolicy, measurePolicy0);
            NodeUpdater.set(composer0, ComposeNodes.setLocals, localMap1);
            ComposeNodeRef value3 = ComposeNodes.setKeyHash;
            // The key hash is written only on insertion or when the stored slot differs.
            if (composer0.inserting || !SharedHelpers.areEqual(composer0.nextSlot(), localMap0)) {
                KeyHashSetter.apply(localMap0, composer0, localMap0, value3);
            }
            NodeUpdater.set(composer0, ComposeNodes.setModifier, composeModifier0);
            // The weight must be positive and is capped at Float.MAX_VALUE.
            boolean condition1 = weight0 > 0.0;
            if (!condition1) {
                InputChecks.fail("invalid weight; must be greater than zero");
            }
            LayoutWeightElement layoutWeightElement0 = new LayoutWeightElement(weight0 > Float.MAX_VALUE ? Float.MAX_VALUE : weight0, true);
            ButtonShape modifier2 = ButtonShapes.of(8.0F);
            ContentPadding spacing0 = SettingDefaults.DefaultContentPadding;
            CompositionKey dimensions0 = ThemeKeys.DimensionsLocal;
            ButtonColorSet contentPadding0 = SettingDefaults.colors(((DimensionTokens) composer0.consume(dimensions0)).first, ((DimensionTokens) composer0.consume(dimensions0)).second, composer0, 12);
            ContentPadding containerPadding0 = new ContentPadding(8.0F, 6.0F, 8.0F, 6.0F);
            // The left action is cached in a slot and rebuilt only when viewModel or context
            // changes identity, or when the slot is empty.
            boolean changedInstance0 = composer0.changed((Object) viewModel);
            boolean changedInstance1 = changedInstance0 | composer0.changed((Object) context);
            Object slotValue0 = composer0.nextSlot();
            Empty empty0 = ProtocolDefaults.DEFAULT;
            if (changedInstance1 || slotValue0 == empty0) {
                slotValue0 = new CacheLoader(viewModel, context, (byte) 26);
                composer0.updateValue(slotValue0);
            }
            CallbackConsumerSection.show((Action) slotValue0, layoutWeightElement0, false, modifier2, contentPadding0, null, null, containerPadding0, SharedHelpers.leftButtonContent, composer0, 817889280, 356);
            boolean condition2 = weight0 > 0.0;
            if (!condition2) {
                InputChecks.fail("invalid weight; must be greater than zero");
            }
            LayoutWeightElement layoutWeightElement1 = new LayoutWeightElement(weight0 > Float.MAX_VALUE ? Float.MAX_VALUE : weight0, true);
            ButtonShape modifier4 = ButtonShapes.of(8.0F);
            ContentPadding containerPadding1 = new ContentPadding(8.0F, 6.0F, 8.0F, 6.0F);
            MainActivity activityInstance0 = activity;
            // The right action is rebuilt only when activity or context changes identity, or when
            // its slot is empty.
            boolean changedInstance2 = composer0.changed((Object) activityInstance0);
            boolean changedInstance3 = changedInstance2 | composer0.changed((Object) context);
            Object slotValue1 = composer0.nextSlot();
            if (changedInstance3 || slotValue1 == empty0) {
                slotValue1 = new CacheLoader(activityInstance0, context, (byte) 27);
                composer0.updateValue(slotValue1);
            }
            CallbackConsumerSection.show((Action) slotValue1, layoutWeightElement1, false, modifier4, null, null, null, containerPadding1, SharedHelpers.rightButtonContent, composer0, 817889280, 372);
            // Closes the node started above.
            composer0.endNode(true);
        } else {
            composer0.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }
}
