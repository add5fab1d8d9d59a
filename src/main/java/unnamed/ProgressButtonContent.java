/*
 * Decoration lambda that wraps caller-supplied inner content in a bordered row sized from the
 * state's dimensions. Inside a weighted box it emits an optional hint text and then the inner
 * content. After the box it adds a leading indicator when enabled and always a trailing button.
 * Each optional part sits in a replace group with its own key, so the group structure stays stable
 * whichever branch runs.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

public final class ProgressButtonContent implements ThreeArgFunction {
    public final ConfigSource state;
    public final boolean enabled;
    public final Action interactionSource;
    public final Action pressedSource;
    public final boolean showIcon;
    public final boolean isError;
    public final PageState textField;
    public final ObservableValue trailingIconSlot;

    public ProgressButtonContent(ConfigSource progressButtonState, boolean z, Action mutableInteractionSource, Action stateFlowImpl, boolean z2, boolean z3, PageState pageContentScope, ObservableValue trailingIconSlotVisibility) {
        this.state = progressButtonState;
        this.enabled = z;
        this.interactionSource = mutableInteractionSource;
        this.pressedSource = stateFlowImpl;
        this.showIcon = z2;
        this.isError = z3;
        this.textField = pageContentScope;
        this.trailingIconSlot = trailingIconSlotVisibility;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        TwoArgFunction content = (TwoArgFunction) obj;
        UiComposer composer = (UiComposer) obj2;
        int iIntValue2 = (Integer) obj3;
        content.getClass();
        int iIntValue;
        // When bits 1 and 2 are both clear, the caller gave no change information, so the composer
        // is asked: 4 means changed, 2 means unchanged. Example: 0 with unchanged content gives 2.
        if ((iIntValue2 & 6) == 0) {
            iIntValue = (composer.changed(content) ? 4 : 2) | iIntValue2;
        } else {
            iIntValue = iIntValue2;
        }
        // Skipping is allowed only when bits 4 and 1 are set and bit 0 is clear. Example: 18 & 19
        // = 18 makes the second argument false.
        if (composer.shouldExecute(iIntValue & 1, (iIntValue & 19) != 18)) {
            ComposeModifier modifierE = androidx.compose.foundation.layout.b.e(ModifierFactory.INSTANCE, 1.0f);
            ConfigSource progressButtonState = this.state;
            // The chain starts from the factory with 1.0 and then applies the state's height.
            ComposeModifier modifierG = androidx.compose.foundation.layout.b.g(modifierE, progressButtonState.dimensions().height);
            CompositionLocalKey local = ThemeKeys.COLOR_SCHEME;
            // Border color is the color scheme's base color at 0.5 alpha, drawn 1 unit wide on a
            // shape with 50 percent on all four corners.
            long jB = ColorUtils.withAlpha(0.5f, ((DimensionTokens) composer.consume(local)).baseColor);
            RoundedShape shape = ShapeDefaults.DEFAULT;
            CornerPercent corner = new CornerPercent(50.0f);
            ComposeModifier modifierM = androidx.compose.foundation.layout.a.m(Keys.border(modifierG, 1.0f, jB, new RoundedShape(corner, corner, corner, corner)), 16.0f, 0.0f, 4.0f, 0.0f, 10);
            VerticalAlign r1 = AlignmentValues.CENTER_VERTICALLY;
            RowPolicy rowPolicy = RowColumnPolicy.rowMeasurePolicy(AuthenticatorChecks.DEFAULT, r1, composer, 48);
            int iHashLong = UiHelpers.hashLong(composer.compoundKeyHash);
            CompositionScope locals = composer.currentLocals();
            ComposeModifier modifierH = ModifierSupport.materialize(composer, modifierM);
            ComposerUtils.COMPANION.getClass();
            NodeFactory nodeFactory = ComposeNodes.NODE_FACTORY;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeRef setPolicy = ComposeNodes.SET_MEASURE_POLICY;
            NodeUpdater.set(composer, setPolicy, rowPolicy);
            ComposeNodeRef setLocals = ComposeNodes.SET_LOCALS;
            NodeUpdater.set(composer, setLocals, locals);
            ComposeNodeRef setHash = ComposeNodes.SET_COMPOUND_HASH;
            if (composer.inserting || !ObjectUtils.areEqual(composer.nextSlot(), iHashLong)) {
                NodeSetter.applyCompoundHash(iHashLong, composer, iHashLong, setHash);
            }
            ComposeNodeRef setModifier = ComposeNodes.SET_MODIFIER;
            NodeUpdater.set(composer, setModifier, modifierH);
            // Weight 1 with fill true, so the box takes the row width left after the indicator and
            // the button.
            LayoutWeightElement element = new LayoutWeightElement(1.0f, true);
            BoxPolicy boxPolicy = BoxPolicies.boxMeasurePolicy(AlignmentValues.BOX_DEFAULT, false);
            int iHashLong2 = UiHelpers.hashLong(composer.compoundKeyHash);
            CompositionScope locals2 = composer.currentLocals();
            ComposeModifier modifierH2 = ModifierSupport.materialize(composer, element);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setPolicy, boxPolicy);
            NodeUpdater.set(composer, setLocals, locals2);
            if (composer.inserting || !ObjectUtils.areEqual(composer.nextSlot(), iHashLong2)) {
                NodeSetter.applyCompoundHash(iHashLong2, composer, iHashLong2, setHash);
            }
            NodeUpdater.set(composer, setModifier, modifierH2);
            boolean enabled = this.enabled;
            // Disabled with text already entered means no hint; an empty replace group keeps the
            // group structure consistent.
            if (!enabled && this.textField.input.text.length() != 0) {
                composer.startReplaceGroup(-1261517460);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1263205906);
                int i3;
                int i4;
                // Hint choice: enabled with the trailing-icon slot visible gives one string,
                // enabled without it gives a second, and disabled with empty text gives a third.
                // Each has its own group key.
                if (enabled) {
                    if ((Boolean) this.trailingIconSlot.getValue()) {
                        i3 = 1760372460;
                        i4 = 2131624842;
                    } else {
                        i3 = 1760382792;
                        i4 = 2131624739;
                    }
                } else {
                    i3 = 1760392568;
                    i4 = 2131624971;
                }
                // The hint uses the local text style with the base color at 0.3 alpha, the state's
                // font size and a FontSlant of 1.
                TextComponents.text(CollectionsUtil.groupedString(composer, i3, i4, composer, false), null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0,
                        TextStyleSpec.copyWith((TextStyleSpec) composer.consume(TextComponents.LOCAL_STYLE), ColorUtils.withAlpha(0.3f, ((DimensionTokens) composer.consume(local)).baseColor), progressButtonState.dimensions().fontSize, null, new FontSlant(1), null, 0L,
                        0L, null, 16777204), composer, 0, 24960, 110590);
                composer.end(false);
            }
            // Inner content is emitted after the hint in the same box, and only its change bits
            // (mask 0xe) are passed on.
            content.invoke(composer, iIntValue & 0xe);
            // Closes the weighted box node, so the following parts become row children.
            composer.end(true);
            if (enabled) {
                composer.startReplaceGroup(1409581928);
                // The leading indicator is sized by the state's icon size and receives
                // interactionSource.
                ButtonParts.leadingIndicator(progressButtonState.dimensions().iconSize, this.interactionSource, composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1409856774);
                composer.end(false);
            }
            // The trailing button is flagged visible only when showIcon is set and isError is not.
            boolean z4 = this.showIcon && !this.isError;
            float iconSize = progressButtonState.dimensions().iconSize;
            float iconSpacing = progressButtonState.dimensions().iconSpacing;
            ButtonParts.trailingButton(this.pressedSource, z4, iconSize, iconSpacing, composer, 0);
            // Closes the row node opened for the decoration.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return VoidResult.INSTANCE;
    }
}
