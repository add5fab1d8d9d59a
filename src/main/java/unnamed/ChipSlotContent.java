/*
 * Composable content lambda that lays out three animated slots inside one layout node. When it is
 * not skipped, it reads four motion presets and builds the node's modifier from spacing and
 * contentPadding. The node uses a ChipLayoutPolicy that is remembered once per composition. Its
 * children are a leading-icon slot, a label slot holding a centered row, and a trailing-icon slot.
 * The icon slots expand and fade in, shrink and fade out, and are anchored to START and END.
 */
package unnamed;

public final class ChipSlotContent implements Function2 {
    public final float spacing;
    public final InsetValues contentPadding;
    public final long containerColor;
    public final SlotContent labelStyle;
    public final long trailingIconColor;

    public ChipSlotContent(float f, InsetValues lPaddingValues, long j, SlotContent lTextStyle, long j2) {
        this.spacing = f;
        this.contentPadding = lPaddingValues;
        this.containerColor = j;
        this.labelStyle = lTextStyle;
        this.trailingIconColor = j2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer3 = (UiComposer) obj;
        int intValue;
        // z is false only when the two low flag bits equal 2. With bit 0, shouldExecute decides
        // whether to emit or to skip to the group end.
        boolean z = ((intValue = ((Number) obj2).intValue()) & 3) != 2;
        if (composer3.shouldExecute(intValue & 1, z)) {
            // The presets are split by role: fastSpatial drives the expand, slowEffects the
            // fade-in, defaultEffect the shrink and fastEffects the fade-out.
            Preset slowEffects = EnvironmentUtils.motionSpec(MotionKey.SlowEffects, composer3);
            Preset fastEffects = EnvironmentUtils.motionSpec(MotionKey.FastEffects, composer3);
            Preset fastSpatial = EnvironmentUtils.motionSpec(MotionKey.FastSpatial, composer3);
            Preset defaultEffect = EnvironmentUtils.motionSpec(MotionKey.DefaultEffects, composer3);
            ModifierFactory modifierFactory = ModifierFactory.INSTANCE;
            ComposeModifier modifierX = androidx.compose.foundation.layout.b.b(modifierFactory, 0.0f, this.spacing, 1);
            ComposeModifier modifierI = androidx.compose.foundation.layout.a.i(modifierX, this.contentPadding);
            // The DEFAULT sentinel means nothing is stored yet, as on the first composition. The
            // policy is created and remembered then, so recompositions reuse the same instance.
            Object objP = composer3.nextSlot();
            if (objP == ProtocolDefaults.DEFAULT) {
                objP = new ChipLayoutPolicy();
                composer3.updateRememberedValue(objP);
            }
            ChipLayoutPolicy layoutPolicy = (ChipLayoutPolicy) objP;
            // The compound key hash and the current locals are captured before the node starts, so
            // they describe this position in the composition.
            int iHashLong = UiHelpers.hashLong(composer3.compoundKeyHash);
            CompositionScope locals = composer3.currentLocals();
            ComposeModifier modifierB = ModifierSupport.materialize(composer3, modifierI);
            ComposerUtils.COMPANION.getClass();
            NodeFactory nodeFactory = ComposeNodes.NODE_FACTORY;
            // Each node follows the same sequence: start it, create it when inserting or reuse the
            // existing one, then set the policy, locals, hash and modifier.
            composer3.startNode();
            if (composer3.inserting) {
                composer3.createNode(nodeFactory);
            } else {
                composer3.useNode();
            }
            ComposeNodeRef setPolicy = ComposeNodes.SET_MEASURE_POLICY;
            NodeUpdater.set(composer3, setPolicy, layoutPolicy);
            ComposeNodeRef setLocals = ComposeNodes.SET_LOCALS;
            NodeUpdater.set(composer3, setLocals, locals);
            ComposeNodeRef setHash = ComposeNodes.SET_COMPOUND_HASH;
            // The hash is written only on insertion or when the stored slot value differs, which
            // avoids a redundant update on recomposition.
            if (composer3.inserting || !ObjectUtils.areEqual(composer3.nextSlot(), iHashLong)) {
                NodeSetter.applyCompoundHash(iHashLong, composer3, iHashLong, setHash);
            }
            ComposeNodeRef setModifier = ComposeNodes.SET_MODIFIER;
            NodeUpdater.set(composer3, setModifier, modifierB);
            // Each child gets a modifier built from the factory and a slot-name string:
            // leadingIcon, label or trailingIcon.
            ComposeModifier slotId = androidx.compose.ui.layout.a.c(modifierFactory, "leadingIcon");
            HorizontalAlign start = AlignmentValues.START;
            // The leading slot's content is a remembered lambda under a fixed key, wrapping
            // TintedContent with containerColor. Enter is a horizontal expand from START plus a
            // fade-in; exit is a horizontal shrink toward START plus a fade-out.
            androidx.compose.animation.a.c(false, slotId, TransitionFactory.expandHorizontally(fastSpatial, start).plus(TransitionFactory.fadeIn(slowEffects, 2)), TransitionFactory.shrinkHorizontally(defaultEffect, start).plus(TransitionFactory.fadeOut(fastEffects, 2)), null, ComposableHelper.rememberLambda(687705959, new TintedContent(this.containerColor, (byte) 4), composer3), composer3, 196656);
            ComposeModifier slotId2 = androidx.compose.ui.layout.a.c(modifierFactory, "label");
            InsetValues defaultPadding = ChipPaddings.DEFAULT;
            ComposeModifier modifierL = androidx.compose.foundation.layout.a.l(slotId2, 8.0f, 0.0f, 2);
            // The label's row uses a measure policy whose children are centered vertically, and it
            // is emitted as a nested node with the same setup sequence.
            RowPolicy rowPolicy = RowColumnPolicy.rowMeasurePolicy(AuthenticatorChecks.DEFAULT, AlignmentValues.CENTER_VERTICALLY, composer3, 54);
            int iHashLong2 = UiHelpers.hashLong(composer3.compoundKeyHash);
            CompositionScope locals2 = composer3.currentLocals();
            ComposeModifier modifierH = ModifierSupport.materialize(composer3, modifierL);
            composer3.startNode();
            if (composer3.inserting) {
                composer3.createNode(nodeFactory);
            } else {
                composer3.useNode();
            }
            NodeUpdater.set(composer3, setPolicy, rowPolicy);
            NodeUpdater.set(composer3, setLocals, locals2);
            if (composer3.inserting || !ObjectUtils.areEqual(composer3.nextSlot(), iHashLong2)) {
                NodeSetter.applyCompoundHash(iHashLong2, composer3, iHashLong2, setHash);
            }
            NodeUpdater.set(composer3, setModifier, modifierH);
            // Runs the labelStyle content inside the row node.
            CollectionsUtil.invokeContent(0, this.labelStyle, composer3, true);
            ComposeModifier slotId3 = androidx.compose.ui.layout.a.c(modifierFactory, "trailingIcon");
            HorizontalAlign end = AlignmentValues.END;
            // Mirrors the leading slot, but anchored at END and tinted with trailingIconColor
            // under its own remember key.
            androidx.compose.animation.a.c(false, slotId3, TransitionFactory.expandHorizontally(fastSpatial, end).plus(TransitionFactory.fadeIn(slowEffects, 2)), TransitionFactory.shrinkHorizontally(defaultEffect, end).plus(TransitionFactory.fadeOut(fastEffects, 2)), null, ComposableHelper.rememberLambda(1905252304, new TintedContent(this.trailingIconColor, (byte) 5), composer3), composer3, 196656);
            composer3.end(true);
        } else {
            // Nothing relevant changed, so the previously emitted output for this group is kept.
            composer3.skipToGroupEnd();
        }
        return VoidResult.INSTANCE;
    }
}
