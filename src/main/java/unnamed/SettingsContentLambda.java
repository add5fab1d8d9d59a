/*
 * Supplies many small callbacks and composable bodies for a settings screen through one
 * two-argument function type, choosing the behavior from the variant byte given to the
 * constructor. invoke switches on variant. Variant 0 takes two IntBounds and stores an overlap
 * position, variant 3 takes two indices and reorders a list, and the rest take a ComposeContext
 * and a change mask and emit buttons, icons, text, columns and rows. All branches work on the one
 * MutableValue in state, reading it, replacing it or handing it to a callback. Several branches
 * build nested instances of this class with other variants to fill button labels or content slots.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Implements Function2 so an instance can go wherever a two-argument callback or composable slot
 * is expected; what both arguments mean depends on variant, and the result is always
 * UnitValue.INSTANCE.
 */
public final class SettingsContentLambda implements Function2 {
    /**
     * Selects the branch of invoke. Values 0 through 26 have their own cases; any other value,
     * such as the 27 that renderActionButton creates, falls to the default icon branch.
     */
    public final byte variant;
    /**
     * The single observable value every branch works on; the type it must hold differs by variant
     * (PackedOffset, List, String, EncodingType, Boolean, File, InfoEntry or Set), and a mismatch
     * fails at the cast.
     */
    public final MutableValue state;

    /**
     * Takes state first and variant second, the reverse of the field order; the nested instances
     * built in this class pass their arguments in the same order.
     */
    public SettingsContentLambda(MutableValue state, byte variant) {
        this.variant = variant;
        this.state = state;
    }

    /**
     * Variant 23: shows the state string in bodySmall with medium weight and the onSurface color,
     * or a resource placeholder string when the state is null.
     */
    private final Object renderValueText(Object arg0, Object arg1) {
        ComposeContext composer = (ComposeContext) arg0;
        int changed = (Integer) arg1;
        // The composer decides whether to run the body from the low bit of changed and from
        // whether its two low bits differ from 2; when it returns false, skipToGroupEnd keeps the
        // earlier output. Every composable branch in this class uses the same guard.
        if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
            // A null state is allowed here, unlike the variants that call length() or unbox a
            // Boolean.
            String value = (String) state.getValue();
            if (value == null) {
                value = ResourceGroups.groupedString(composer, 2035803736, 2131624880, composer, false);
            } else {
                // The non-null path opens and closes an empty replace group with its own key,
                // while the null path passes a different group key to groupedString, so each path
                // leaves a distinct keyed group at this position.
                composer.startReplaceGroup(2035801876);
                composer.endGroup(false);
            }
            // Copies bodySmall from the current type scale and changes the font weight to medium;
            // the other arguments are passed through as given.
            TextStyleSpec style = TextStyleSpec.copy(((TypeScale) composer.consume(TypeScaleLocal.current)).bodySmall, 0L,
                    0L, null, null, FontWeights.medium, 0L, 0L, null, 16777183);
            TextViews.text(value, null, ((ColorPalette) composer.consume(ColorPaletteLocal.current)).onSurface, 0L, null,
                    null, 0L, null, 0L, 2, false, 1, 0, style, composer, 0, 24960, 110586);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Variant 24: draws one of two drawable resources chosen by the boolean state. The state must
     * hold a non-null Boolean, since it is unboxed with booleanValue().
     */
    private final Object renderToggleIcon(Object arg0, Object arg1) {
        ComposeContext composer = (ComposeContext) arg0;
        int changed = (Integer) arg1;
        if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
            IconViews.icon(PainterResources.painter(((Boolean) state.getValue()).booleanValue() ? 2131230846 : 2131230845,
                    composer), null, null, 0L, composer, 48, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Variant 25: close icon button whose ValueSetter callback is built on first composition and
     * reused from the remembered slot afterwards.
     */
    private final Object renderIconButton(Object arg0, Object arg1) {
        ComposeContext composer = (ComposeContext) arg0;
        int changed = (Integer) arg1;
        if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
            // rememberedValue returns ComposerMarkers.EMPTY until something has been stored in
            // this slot, so the callback is built only once. It captures the final state field, so
            // nothing forces a rebuild later.
            Object onClick = composer.rememberedValue();
            if (onClick == ComposerMarkers.EMPTY) {
                onClick = new ValueSetter(state, (byte) 4);
                composer.updateRememberedValue(onClick);
            }
            IconButtons.iconButton((Callback) onClick, null, false, null, null, null, DialogIcons.closeIcon, composer,
                    805306374, 510);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Variant 26: text button whose label is a nested instance with variant 27. That variant falls
     * to the default branch and shows the icon that depends on the boolean state.
     */
    private final Object renderActionButton(Object arg0, Object arg1) {
        ComposeContext composer = (ComposeContext) arg0;
        int changed = (Integer) arg1;
        if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
            MutableValue current = this.state;
            // Unlike most branches, this one asks composer.changed about the state object, so a
            // different MutableValue at this call site produces a fresh ValueSetter instead of the
            // cached one.
            boolean stateChanged = composer.changed(current);
            Object onClick = composer.rememberedValue();
            if (stateChanged || onClick == ComposerMarkers.EMPTY) {
                onClick = new ValueSetter(current, (byte) 12);
                composer.updateRememberedValue(onClick);
            }
            // The label slot wraps a new variant 27 instance over the same state in
            // ComposableLambdas.remember under a fixed key.
            TextButtons.textButton((Callback) onClick, null, false, null, null,
                    ComposableLambdas.remember(1220656790, new SettingsContentLambda(current, (byte) 27), composer),
                    composer, 1572864, 62);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Dispatches on variant. The runtime types of arg0 and arg1 must match the chosen branch,
     * otherwise the casts throw ClassCastException; every branch returns the shared unit value.
     */
    @Override
    public final Object invoke(Object arg0, Object arg1) {
        byte variant = this.variant;
        // fractionY starts at 1 and only variant 0 reads it. That variant keeps this initial value
        // when the bounds lie wholly above the reference, that is when bottom is at or above the
        // reference top.
        float fractionY = 1.0F;
        BaseModifier modifier = BaseModifier.INSTANCE;
        EmptyMarker empty = ComposerMarkers.EMPTY;
        // With fallback false, the expression (changed & 3) != 2 ? true : fallback that several
        // branches use gives the same result as the plain comparison.
        boolean fallback = false;
        UnitValue unit = UnitValue.INSTANCE;
        MutableValue state = this.state;
        switch (variant) {
            case 0:
                {
                    // Stores where the center of the overlap lies inside the bounds, as fractions of width and height
                    IntBounds reference = (IntBounds) arg0;
                    IntBounds bounds = (IntBounds) arg1;
                    int left = bounds.left;
                    int bottom = bounds.bottom;
                    int right = bounds.right;
                    int top = bounds.top;
                    int referenceRight = reference.right;
                    int referenceTop = reference.top;
                    int referenceBottom = reference.bottom;
                    int referenceLeft = reference.left;
                    float fractionX;
                    // Horizontal rule: bounds that end at or before the reference starts get 1,
                    // the right edge that faces it; bounds that start at or after the reference
                    // ends get 0, the left edge; a zero width also gives 0, which avoids dividing
                    // by zero. Otherwise the midpoint of the overlap is measured from left.
                    if (left < referenceRight) {
                        if (right <= referenceLeft) {
                            fractionX = 1.0F;
                        } else if (bounds.width() != 0) {
                            int max = Math.max(referenceLeft, left);
                            // The midpoint sum is halved in int arithmetic, so it truncates before
                            // the float division. Example: bounds 0..100 and reference 50..150
                            // overlap on 50..100; (100 + 50) / 2 = 75, 75 - 0 = 75, and 75 / 100 =
                            // 0.75.
                            fractionX = (float) ((Math.min(reference.right, right) + max) / 2 - left) / bounds.width();
                        } else {
                            fractionX = 0.0F;
                        }
                    } else {
                        fractionX = 0.0F;
                    }
                    // Vertical rule, mirroring the horizontal one: bounds wholly below the
                    // reference give 0, bounds wholly above keep the initial 1, and a zero height
                    // gives 0.
                    if (top < referenceBottom) {
                        if (bottom > referenceTop) {
                            if (bounds.height() != 0) {
                                int max = Math.max(referenceTop, top);
                                // Example: bounds with top 0 and bottom 50 against a reference
                                // spanning 20..80 overlap on 20..50; (50 + 20) / 2 = 35 and 35 /
                                // 50 = 0.7, so together with the horizontal example the stored
                                // pair is (0.75, 0.7).
                                fractionY = (float) ((Math.min(referenceBottom, bottom) + max) / 2 - top) / bounds.height();
                            } else {
                                fractionY = 0.0F;
                            }
                        }
                    } else {
                        fractionY = 0.0F;
                    }
                    // Both fractions are packed into one long and wrapped in a new PackedOffset,
                    // which replaces the state value on every call, even when the result is the
                    // same as before.
                    long packed = OffsetPacking.pack(fractionX, fractionY);
                    state.setValue(new PackedOffset(packed));
                    return unit;
                }
            // Variant 1: edit icon button; its ActionCallback over state is built on first
            // composition and then reused from the remembered slot.
            case 1:
                {
                    ComposeContext composer = (ComposeContext) arg0;
                    int changed = (Integer) arg1;
                    if (composer.shouldCompose(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                        Object onClick = composer.rememberedValue();
                        if (onClick == empty) {
                            onClick = new ActionCallback(state, (byte) 3);
                            composer.updateRememberedValue(onClick);
                        }
                        IconButtons.iconButton((Callback) onClick, null, false, null, null, null, ModifierTools.editIcon,
                                composer, 805306374, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Variant 2: save text button that is enabled only while the state string is
            // non-empty. The state must hold a non-null String, because length() is called on it.
            case 2:
                {
                    ComposeContext composer = (ComposeContext) arg0;
                    int changed = (Integer) arg1;
                    if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                        Object onClick = composer.rememberedValue();
                        if (onClick == empty) {
                            onClick = new ActionCallback(state, (byte) 15);
                            composer.updateRememberedValue(onClick);
                        }
                        TextButtons.textButton((Callback) onClick, null, ((String) state.getValue()).length() > 0, null,
                                null, ButtonLabels.saveLabel, composer, 1572870, 58);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Variant 3: moves the element at fromIndex to toIndex in a mutable copy and stores
            // that copy, so the state receives a new list object instead of an in-place change.
            // Example: [a, b, c, d] with from 0 and to 2 removes a, leaving [b, c, d], and inserts
            // it at 2, giving [b, c, a, d].
            case 3:
                {
                    int fromIndex = (Integer) arg0;
                    int toIndex = (Integer) arg1;
                    ArrayList list = CollectionOps.toMutableList((List) state.getValue());
                    // toIndex counts positions after the removal, so both indices must lie in 0 to
                    // size - 1. Any other value makes ArrayList throw IndexOutOfBoundsException
                    // before setValue runs, and the state keeps its old list.
                    list.add(toIndex, list.remove(fromIndex));
                    state.setValue(list);
                    return unit;
                }
            // Variant 4: settings icon button with a ClearAction callback that is remembered once.
            case 4:
                {
                    ComposeContext composer = (ComposeContext) arg0;
                    int changed = (Integer) arg1;
                    if (composer.shouldCompose(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                        Object onClick = composer.rememberedValue();
                        if (onClick == empty) {
                            onClick = new ClearAction(state, (byte) 1);
                            composer.updateRememberedValue(onClick);
                        }
                        IconButtons.iconButton((Callback) onClick, null, false, null, null, null, ToolbarIcons.settingsIcon,
                                composer, 805306374, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Variant 5: label text chosen by whether the state equals EncodingType.Base64. Each
            // choice carries its own group key with its string id, so the two texts use distinct
            // groups.
            case 5:
                {
                    ComposeContext composer = (ComposeContext) arg0;
                    int changed = (Integer) arg1;
                    if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                        int groupKey;
                        int stringId;
                        if ((EncodingType) state.getValue() == EncodingType.Base64) {
                            groupKey = 1321893757;
                            stringId = 2131624900;
                        } else {
                            groupKey = 1322106758;
                            stringId = 2131624901;
                        }
                        TextViews.text(ResourceGroups.groupedString(composer, groupKey, stringId, composer, false), null,
                                0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Variant 6: the icon and its content description both follow the boolean state. Each
            // painter load sits in its own keyed replace group, so the two branches never share a
            // group.
            case 6:
                {
                    ComposeContext composer = (ComposeContext) arg0;
                    int changed = (Integer) arg1;
                    if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                        IconPainter painter;
                        if ((Boolean) state.getValue()) {
                            composer.startReplaceGroup(308946233);
                            painter = PainterResources.painter(2131230830, composer);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(309069303);
                            painter = PainterResources.painter(2131230831, composer);
                            composer.endGroup(false);
                        }
                        int groupKey;
                        int stringId;
                        if ((Boolean) state.getValue()) {
                            groupKey = 309292317;
                            stringId = 2131625023;
                        } else {
                            groupKey = 309411481;
                            stringId = 2131624879;
                        }
                        IconViews.icon(painter, ResourceGroups.groupedString(composer, groupKey, stringId, composer, false),
                                androidx.compose.foundation.layout.b.o(modifier, 20.0F), 0L, composer, 384, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Variant 7: confirm text button that is enabled only when the state string is
            // non-empty. Variant 9 nests it over the same state, and like variant 2 it needs a
            // non-null String.
            case 7:
                {
                    ComposeContext composer = (ComposeContext) arg0;
                    int changed = (Integer) arg1;
                    if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                        boolean enabled = ((String) state.getValue()).length() > 0;
                        Object onClick = composer.rememberedValue();
                        if (onClick == empty) {
                            onClick = new ClearAction(state, (byte) 10);
                            composer.updateRememberedValue(onClick);
                        }
                        TextButtons.textButton((Callback) onClick, null, enabled, null, null, FormLabels.confirmLabel,
                                composer, 1572870, 58);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Variant 8: formats a string resource with the display name of the File in state. A
            // null file passes null to String.valueOf instead of calling FileTools.displayName.
            case 8:
                {
                    ComposeContext composer = (ComposeContext) arg0;
                    int changed = (Integer) arg1;
                    if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                        File value = (File) state.getValue();
                        TextViews.text(StringResources.format(2131624647,
                                new Object[]{String.valueOf(value != null ? FileTools.displayName(value) : null)}, composer),
                                null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Variant 9: a column holding an outlined text field bound to the state string, a
            // spacer, and a hint text in the secondary palette color at 12 sp.
            case 9:
                {
                    ComposeContext composer = (ComposeContext) arg0;
                    int changed = (Integer) arg1;
                    if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                        ColumnMeasurePolicy policy = ColumnPolicies.measurePolicy(Arrangements.top, Alignments.start,
                                composer, 0);
                        int keyHash = KeyHashes.of(composer.compoundKey);
                        LocalValueMap locals = composer.currentLocals();
                        UiModifier materialized = ModifierTools.materialize(composer, modifier);
                        NodeFactory factory = NodeOps.create;
                        // Node setup shared by every layout branch: startNode, then createNode on
                        // first insertion or useNode to reuse the existing node, then set measure
                        // policy, locals, key hash and modifier. The matching endGroup(true)
                        // closes the node, and each startNode must have exactly one, or the
                        // composer's groups go out of balance.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdates.set(composer, NodeOps.setMeasurePolicy, policy);
                        NodeUpdates.set(composer, NodeOps.setLocals, locals);
                        NodeProperty setKeyHash = NodeOps.setCompositeKeyHash;
                        // The composite key hash is written only on insertion or when the
                        // remembered value differs from the current hash, so an unchanged hash is
                        // not written again.
                        if (composer.inserting || !ValueChecks.equalsInt(composer.rememberedValue(), keyHash)) {
                            KeyHashWriter.apply(keyHash, composer, keyHash, setKeyHash);
                        }
                        NodeUpdates.set(composer, NodeOps.setModifier, materialized);
                        String value = (String) state.getValue();
                        // The value-change callback captures state and is built once. The field
                        // shows whatever the state holds, so new text reaches the screen only
                        // after that callback writes it.
                        Object onValueChange = composer.rememberedValue();
                        if (onValueChange == empty) {
                            onValueChange = new ClickAction(state, (byte) 14);
                            composer.updateRememberedValue(onValueChange);
                        }
                        // The nested variant 7 instance reads the same state, so the confirm
                        // button's enabled flag follows the field's text.
                        FieldViews.outlinedField(value, (ValueCallback) onValueChange, null, false, null, null,
                                ComposableLambdas.remember(-693570703, new SettingsContentLambda(state, (byte) 7), composer),
                                false, null, null, null, true, 0, 0, null, null, composer, 805306416, 8257020);
                        FieldViews.spacer(composer, androidx.compose.foundation.layout.b.g(modifier, 8.0F));
                        // The hint text uses the palette's secondary color and a 12 sp font size
                        // built with TextUnits.sp.
                        String hint = StringResources.get(2131624882, composer);
                        long fontSize = TextUnits.sp(12);
                        TextViews.text(hint, null, ((ColorPalette) composer.consume(ColorPaletteLocal.current)).secondary,
                                fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Variant 10: a full-width row arranged toward the end that holds only a delete icon
            // button with a remembered ClearAction.
            case 10:
                {
                    ComposeContext composer = (ComposeContext) arg0;
                    int changed = (Integer) arg1;
                    if (composer.shouldCompose(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                        UiModifier fillWidth = androidx.compose.foundation.layout.b.e(modifier, 1.0F);
                        RowMeasurePolicy policy = RowPolicies.measurePolicy(Arrangements.end, Alignments.top, composer, 6);
                        int keyHash = KeyHashes.of(composer.compoundKey);
                        LocalValueMap locals = composer.currentLocals();
                        UiModifier materialized = ModifierTools.materialize(composer, fillWidth);
                        NodeFactory factory = NodeOps.create;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdates.set(composer, NodeOps.setMeasurePolicy, policy);
                        NodeUpdates.set(composer, NodeOps.setLocals, locals);
                        NodeProperty setKeyHash = NodeOps.setCompositeKeyHash;
                        if (composer.inserting || !ValueChecks.equalsInt(composer.rememberedValue(), keyHash)) {
                            KeyHashWriter.apply(keyHash, composer, keyHash, setKeyHash);
                        }
                        NodeUpdates.set(composer, NodeOps.setModifier, materialized);
                        // The callback is looked up only after the row node is set up, so it
                        // occupies the remembered slot inside the row's group.
                        Object onClick = composer.rememberedValue();
                        if (onClick == empty) {
                            onClick = new ClearAction(state, (byte) 13);
                            composer.updateRememberedValue(onClick);
                        }
                        IconButtons.iconButton((Callback) onClick, null, false, null, null, null, RowIcons.deleteIcon,
                                composer, 805306374, 510);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Variant 11: a padded full-width column spaced by 12 that nests two columns spaced by
            // 2. The first shows a label and the summary of the InfoEntry in state; the second
            // shows a label and the details inside a selection container.
            case 11:
                {
                    ComposeContext composer = (ComposeContext) arg0;
                    int changed = (Integer) arg1;
                    if (composer.shouldCompose(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                        UiModifier padded = androidx.compose.foundation.layout.a.j(
                                androidx.compose.foundation.layout.b.e(modifier, 1.0F), 12.0F);
                        SpacedArrangement outerSpacing = new SpacedArrangement(12.0F, new AlignmentFunction((byte) 3));
                        HorizontalAlignment start = Alignments.start;
                        ColumnMeasurePolicy outerPolicy = ColumnPolicies.measurePolicy(outerSpacing, start, composer, 6);
                        int outerKeyHash = KeyHashes.of(composer.compoundKey);
                        LocalValueMap outerLocals = composer.currentLocals();
                        UiModifier outerModifier = ModifierTools.materialize(composer, padded);
                        // One factory serves all three nodes. Each startNode below has its own
                        // endGroup(true): the summary node closes first, then the details node,
                        // and the outer node closes last.
                        NodeFactory factory = NodeOps.create;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        // The property setters are held in locals because both inner columns reuse
                        // them in the same setup order.
                        NodeProperty setMeasurePolicy = NodeOps.setMeasurePolicy;
                        NodeUpdates.set(composer, setMeasurePolicy, outerPolicy);
                        NodeProperty setLocals = NodeOps.setLocals;
                        NodeUpdates.set(composer, setLocals, outerLocals);
                        NodeProperty setKeyHash = NodeOps.setCompositeKeyHash;
                        if (composer.inserting || !ValueChecks.equalsInt(composer.rememberedValue(), outerKeyHash)) {
                            KeyHashWriter.apply(outerKeyHash, composer, outerKeyHash, setKeyHash);
                        }
                        NodeProperty setModifier = NodeOps.setModifier;
                        NodeUpdates.set(composer, setModifier, outerModifier);
                        ColumnMeasurePolicy summaryPolicy = ColumnPolicies.measurePolicy(
                                new SpacedArrangement(2.0F, new AlignmentFunction((byte) 3)), start, composer, 6);
                        int summaryKeyHash = KeyHashes.of(composer.compoundKey);
                        LocalValueMap summaryLocals = composer.currentLocals();
                        UiModifier summaryModifier = ModifierTools.materialize(composer, modifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdates.set(composer, setMeasurePolicy, summaryPolicy);
                        NodeUpdates.set(composer, setLocals, summaryLocals);
                        if (composer.inserting || !ValueChecks.equalsInt(composer.rememberedValue(), summaryKeyHash)) {
                            KeyHashWriter.apply(summaryKeyHash, composer, summaryKeyHash, setKeyHash);
                        }
                        NodeUpdates.set(composer, setModifier, summaryModifier);
                        String summaryLabel = StringResources.get(2131624633, composer);
                        // The type scale and palette keys are kept so that the details section
                        // reads the same locals for its label style and color.
                        CompositionLocalKey typeScaleKey = TypeScaleLocal.current;
                        TextStyleSpec summaryLabelStyle = ((TypeScale) composer.consume(typeScaleKey)).labelSmall;
                        CompositionLocalKey paletteKey = ColorPaletteLocal.current;
                        TextViews.text(summaryLabel, null, ((ColorPalette) composer.consume(paletteKey)).onSurfaceVariant,
                                0L, null, null, 0L, null, 0L, 0, false, 0, 0, summaryLabelStyle, composer, 0, 0, 131066);
                        // The summary text uses bodyMedium, which sets it apart from the
                        // labelSmall heading above it.
                        TextViews.text(((InfoEntry) state.getValue()).summary, null, 0L, 0L, null, null, 0L, null, 0L, 0,
                                false, 0, 0, ((TypeScale) composer.consume(typeScaleKey)).bodyMedium, composer, 0, 0,
                                131070);
                        composer.endGroup(true);
                        ColumnMeasurePolicy detailsPolicy = ColumnPolicies.measurePolicy(
                                new SpacedArrangement(2.0F, new AlignmentFunction((byte) 3)), start, composer, 6);
                        int detailsKeyHash = KeyHashes.of(composer.compoundKey);
                        LocalValueMap detailsLocals = composer.currentLocals();
                        UiModifier detailsModifier = ModifierTools.materialize(composer, modifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdates.set(composer, setMeasurePolicy, detailsPolicy);
                        NodeUpdates.set(composer, setLocals, detailsLocals);
                        if (composer.inserting || !ValueChecks.equalsInt(composer.rememberedValue(), detailsKeyHash)) {
                            KeyHashWriter.apply(detailsKeyHash, composer, detailsKeyHash, setKeyHash);
                        }
                        NodeUpdates.set(composer, setModifier, detailsModifier);
                        String detailsLabel = StringResources.get(2131625008, composer);
                        TextStyleSpec detailsLabelStyle = ((TypeScale) composer.consume(typeScaleKey)).labelSmall;
                        TextViews.text(detailsLabel, null, ((ColorPalette) composer.consume(paletteKey)).onSurfaceVariant,
                                0L, null, null, 0L, null, 0L, 0, false, 0, 0, detailsLabelStyle, composer, 0, 0, 131066);
                        // The selection container's content is a nested variant 12 instance, which
                        // renders InfoEntry.details at full width in bodySmall.
                        PainterResources.selectionContainer(null,
                                ComposableLambdas.remember(-324914535, new SettingsContentLambda(state, (byte) 12), composer),
                                composer, 48);
                        composer.endGroup(true);
                        // This second endGroup(true) in a row closes the outer padded column that
                        // was opened first in this branch.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Variant 12: full-width details text taken from the InfoEntry in state. Variant 11
            // nests it inside its selection container.
            case 12:
                {
                    ComposeContext composer = (ComposeContext) arg0;
                    int changed = (Integer) arg1;
                    if (composer.shouldCompose(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                        String details = ((InfoEntry) state.getValue()).details;
                        TextStyleSpec style = ((TypeScale) composer.consume(TypeScaleLocal.current)).bodySmall;
                        TextViews.text(details, androidx.compose.foundation.layout.b.e(modifier, 1.0F), 0L, 0L, null, null,
                                0L, null, 0L, 0, false, 0, 0, style, composer, 48, 0, 131068);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Variant 13: refresh icon button with a ClearAction that is remembered once.
            case 13:
                {
                    ComposeContext composer = (ComposeContext) arg0;
                    int changed = (Integer) arg1;
                    if (composer.shouldCompose(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                        Object onClick = composer.rememberedValue();
                        if (onClick == empty) {
                            onClick = new ClearAction(state, (byte) 23);
                            composer.updateRememberedValue(onClick);
                        }
                        IconButtons.iconButton((Callback) onClick, null, false, null, null, null, Arrangements.refreshIcon,
                                composer, 805306374, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Variant 14: info icon button with a ContentCallback that is remembered once.
            case 14:
                {
                    ComposeContext composer = (ComposeContext) arg0;
                    int changed = (Integer) arg1;
                    if (composer.shouldCompose(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                        Object onClick = composer.rememberedValue();
                        if (onClick == empty) {
                            onClick = new ContentCallback(state, (byte) 8);
                            composer.updateRememberedValue(onClick);
                        }
                        IconButtons.iconButton((Callback) onClick, null, false, null, null, null, IconButtons.infoIcon,
                                composer, 805306374, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Variants 15 and 16 have the same body: an icon with a fixed content description,
            // where the boolean state selects -1.0F or 1.0F as one argument of the modifier built
            // around it. A null state throws when it is unboxed.
            case 15:
                {
                    ComposeContext composer = (ComposeContext) arg0;
                    int changed = (Integer) arg1;
                    if (composer.shouldCompose(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                        IconViews.icon(PainterResources.painter(2131230821, composer),
                                StringResources.get(2131625007, composer),
                                androidx.compose.ui.graphics.a.c(androidx.compose.foundation.layout.b.o(modifier, 22.0F),
                                -1.0F, ((Boolean) state.getValue()).booleanValue() ? -1.0F : 1.0F, 0.0F, null, 524284), 0L,
                                composer, 0, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Same body as variant 15, applied to whatever boolean state this instance holds.
            case 16:
                {
                    ComposeContext composer = (ComposeContext) arg0;
                    int changed = (Integer) arg1;
                    if (composer.shouldCompose(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                        IconViews.icon(PainterResources.painter(2131230821, composer),
                                StringResources.get(2131625007, composer),
                                androidx.compose.ui.graphics.a.c(androidx.compose.foundation.layout.b.o(modifier, 22.0F),
                                -1.0F, ((Boolean) state.getValue()).booleanValue() ? -1.0F : 1.0F, 0.0F, null, 524284), 0L,
                                composer, 0, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Variant 17: title text of the state string. String.valueOf turns a null state into
            // the literal text null instead of throwing.
            case 17:
                {
                    ComposeContext composer = (ComposeContext) arg0;
                    int changed = (Integer) arg1;
                    if (composer.shouldCompose(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                        TextViews.text(String.valueOf((String) state.getValue()), null, 0L, 0L, null, null, 0L, null, 0L,
                                0, false, 0, 0, ((TypeScale) composer.consume(TypeScaleLocal.current)).titleMedium,
                                composer, 0, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Variant 18: add icon button with a ContentCallback that is remembered once.
            case 18:
                {
                    ComposeContext composer = (ComposeContext) arg0;
                    int changed = (Integer) arg1;
                    if (composer.shouldCompose(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                        Object onClick = composer.rememberedValue();
                        if (onClick == empty) {
                            onClick = new ContentCallback(state, (byte) 26);
                            composer.updateRememberedValue(onClick);
                        }
                        IconButtons.iconButton((Callback) onClick, null, false, null, null, null, ListIcons.addIcon,
                                composer, 805306374, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Variant 19: full-width title text of the state string; a null state is shown as an
            // empty string, unlike variant 17.
            case 19:
                {
                    ComposeContext composer = (ComposeContext) arg0;
                    int changed = (Integer) arg1;
                    if (composer.shouldCompose(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                        String value = (String) state.getValue();
                        String text = value == null ? "" : value;
                        TextStyleSpec style = ((TypeScale) composer.consume(TypeScaleLocal.current)).titleMedium;
                        TextViews.text(text, androidx.compose.foundation.layout.b.e(modifier, 1.0F), 0L, 0L, null, null,
                                0L, null, 0L, 0, false, 0, 0, style, composer, 48, 0, 131068);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Variant 20: a column that lists each string in the state set as a row with its
            // display text and a remove button, or shows a placeholder text when the set is empty.
            case 20:
                {
                    ComposeContext composer = (ComposeContext) arg0;
                    int changed = (Integer) arg1;
                    if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                        ColumnMeasurePolicy policy = ColumnPolicies.measurePolicy(Arrangements.top, Alignments.start,
                                composer, 0);
                        int keyHash = KeyHashes.of(composer.compoundKey);
                        LocalValueMap locals = composer.currentLocals();
                        UiModifier materialized = ModifierTools.materialize(composer, modifier);
                        NodeFactory factory = NodeOps.create;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdates.set(composer, NodeOps.setMeasurePolicy, policy);
                        NodeUpdates.set(composer, NodeOps.setLocals, locals);
                        NodeProperty setKeyHash = NodeOps.setCompositeKeyHash;
                        if (composer.inserting || !ValueChecks.equalsInt(composer.rememberedValue(), keyHash)) {
                            KeyHashWriter.apply(keyHash, composer, keyHash, setKeyHash);
                        }
                        NodeUpdates.set(composer, NodeOps.setModifier, materialized);
                        // Group balance: this group is opened once, and each branch ends with two
                        // endGroup(false) calls that close its own last inner group and then this
                        // one, leaving only the node for the final endGroup(true).
                        composer.startReplaceGroup(2057755126);
                        if (((Set) state.getValue()).isEmpty()) {
                            composer.startReplaceGroup(2057738819);
                            TextViews.text(StringResources.get(2131624606, composer), null,
                                    ((ColorPalette) composer.consume(ColorPaletteLocal.current)).onSurfaceVariant, 0L, null,
                                    null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, composer, 0, 0, 261114);
                            composer.endGroup(false);
                            composer.endGroup(false);
                        } else {
                            // This empty keyed group takes the place of the empty-set group, so
                            // each branch has a distinct keyed group at this position; the loop
                            // then runs inside a group of its own so the row count can change
                            // between compositions.
                            composer.startReplaceGroup(2058174152);
                            composer.endGroup(false);
                            composer.startReplaceGroup(-487794104);
                            // Rows follow the Set's iteration order. Each row fills the width; the
                            // entry text takes the space left over through a weight of 1, and the
                            // remove button comes after it.
                            for (String entry : (Set<String>) state.getValue()) {
                                UiModifier rowWidth = androidx.compose.foundation.layout.b.e(modifier, 1.0F);
                                VerticalAlignment centerVertically = Alignments.centerVertically;
                                RowMeasurePolicy rowPolicy = RowPolicies.measurePolicy(Arrangements.start, centerVertically,
                                        composer, 48);
                                int rowKeyHash = KeyHashes.of(composer.compoundKey);
                                LocalValueMap rowLocals = composer.currentLocals();
                                UiModifier rowModifier = ModifierTools.materialize(composer, rowWidth);
                                NodeFactory rowFactory = NodeOps.create;
                                composer.startNode();
                                if (composer.inserting) {
                                    composer.createNode(rowFactory);
                                } else {
                                    composer.useNode();
                                }
                                NodeUpdates.set(composer, NodeOps.setMeasurePolicy, rowPolicy);
                                NodeUpdates.set(composer, NodeOps.setLocals, rowLocals);
                                NodeProperty rowSetKeyHash = NodeOps.setCompositeKeyHash;
                                if (composer.inserting || !ValueChecks.equalsInt(composer.rememberedValue(), rowKeyHash)) {
                                    KeyHashWriter.apply(rowKeyHash, composer, rowKeyHash, rowSetKeyHash);
                                }
                                NodeUpdates.set(composer, NodeOps.setModifier, rowModifier);
                                // The visible text is TextFormat.display applied to the entry,
                                // while the raw entry is what the remove callback receives.
                                String displayed = TextFormat.display(entry);
                                TextStyleSpec entryStyle = ((TypeScale) composer.consume(TypeScaleLocal.current)).labelSmall;
                                long entryColor = ((ColorPalette) composer.consume(ColorPaletteLocal.current)).onSurfaceVariant;
                                TextViews.text(displayed, new LayoutWeightElement(1.0F, true), entryColor, 0L, null, null,
                                        0L, null, 0L, 0, false, 0, 0, entryStyle, composer, 0, 0, 131064);
                                // Remembered slots inside the loop are positional, so
                                // composer.changed(entry) rebuilds the ItemAction whenever a
                                // different entry lands at this row, keeping each remove button
                                // bound to its own entry.
                                boolean entryChanged = composer.changed(entry);
                                Object onClick = composer.rememberedValue();
                                if (entryChanged || onClick == empty) {
                                    onClick = new ItemAction(entry, state, (byte) 1);
                                    composer.updateRememberedValue(onClick);
                                }
                                TextButtons.textButton((Callback) onClick, null, false, null, null, ListIcons.removeLabel,
                                        composer, 1572864, 62);
                                // Closes this row's node before the next entry starts its own.
                                composer.endGroup(true);
                            }
                            composer.endGroup(false);
                            composer.endGroup(false);
                        }
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Variant 21: clear icon button with a ContentCallback that is remembered once.
            case 21:
                {
                    ComposeContext composer = (ComposeContext) arg0;
                    int changed = (Integer) arg1;
                    if (composer.shouldCompose(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                        Object onClick = composer.rememberedValue();
                        if (onClick == empty) {
                            onClick = new ContentCallback(state, (byte) 27);
                            composer.updateRememberedValue(onClick);
                        }
                        IconButtons.iconButton((Callback) onClick, null, false, null, null, null, ListIcons.clearIcon,
                                composer, 805306374, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Variant 22: back icon button with a ValueSetter that is remembered once.
            case 22:
                {
                    ComposeContext composer = (ComposeContext) arg0;
                    int changed = (Integer) arg1;
                    if (composer.shouldCompose(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                        Object onClick = composer.rememberedValue();
                        if (onClick == empty) {
                            onClick = new ValueSetter(state, (byte) 5);
                            composer.updateRememberedValue(onClick);
                        }
                        IconButtons.iconButton((Callback) onClick, null, false, null, null, null, DialogIcons.backIcon,
                                composer, 805306374, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Variants 23 to 26 are handled by the private helpers above, which follow the same
            // guard-and-skip shape.
            case 23:
                return renderValueText(arg0, arg1);
            case 24:
                return renderToggleIcon(arg0, arg1);
            case 25:
                return renderIconButton(arg0, arg1);
            case 26:
                return renderActionButton(arg0, arg1);
            // Default branch, reached by variant 27 from renderActionButton and by any other value
            // without a case: an icon and its content description, both chosen by the boolean
            // state.
            default:
                {
                    ComposeContext composer = (ComposeContext) arg0;
                    int changed = (Integer) arg1;
                    if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                        // The state must hold a non-null Boolean because it is unboxed. The
                        // painter id is chosen inline, while the description string gets its own
                        // group key for each choice.
                        IconPainter painter = PainterResources.painter(
                                ((Boolean) state.getValue()).booleanValue() ? 2131230877 : 2131230878, composer);
                        int groupKey;
                        int stringId;
                        if ((Boolean) state.getValue()) {
                            groupKey = -901035381;
                            stringId = 2131624790;
                        } else {
                            groupKey = -900901461;
                            stringId = 2131625000;
                        }
                        IconViews.icon(painter, ResourceGroups.groupedString(composer, groupKey, stringId, composer, false),
                                null, 0L, composer, 0, 12);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
