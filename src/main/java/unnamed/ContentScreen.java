/*
 * Draws a card about a filter item. Kind 0 builds a Card sized from the window insets and width
 * limits, and for its body creates a new instance of this class with the same fields and kind 1.
 * The body is a column. It holds a header, then a weighted scrollable box of labelled rows built
 * from the filter item, the FilterListInfo held in stateFlow and an optional message string, then
 * an optional bottom fade with a hint, and last a footer row with the back action. Each layout
 * node follows the same start, create-or-reuse, set properties, run children, end steps, so every
 * startReusableNode is paired with an endGroup(true).
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import java.text.NumberFormat;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class ContentScreen implements Function2 {
    public final Context context;
    public final SizedCollection scrollState;
    public final FilterItem state;
    /**
     * Set from the ruleCache argument. Its value is read as a nullable FilterListInfo.
     */
    public final MutableState stateFlow;
    /**
     * Set from the exclusionCache argument. Its value is read as a nullable String; when it is
     * non-null, it is shown in the primary colour and its presence is passed as a flag to two
     * rows.
     */
    public final MutableState titleState;
    public final NumberFormat numberFormat;
    /**
     * Set from the exclusionMessage argument and handed to the ItemLambda row unchanged.
     */
    public final MutableState actions;
    public final Action onBack;
    /**
     * 0 builds the outer card; any other value builds the card body.
     */
    public final byte kind;

    /**
     * Parameter names and field names differ: ruleCache goes to stateFlow, exclusionCache to
     * titleState, and exclusionMessage to actions.
     */
    public ContentScreen(FilterItem filterListState, SizedCollection listScrollState, MutableState ruleCache, MutableState exclusionCache, MutableState exclusionMessage, Context context, NumberFormat numberFormat, Action onBack, byte kind) {
        this.kind = kind;
        this.state = filterListState;
        this.scrollState = listScrollState;
        this.stateFlow = ruleCache;
        this.titleState = exclusionCache;
        this.actions = exclusionMessage;
        this.context = context;
        this.numberFormat = numberFormat;
        this.onBack = onBack;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The card is built only when the composer agrees; flags whose low two bits equal
                // 2 let it skip.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    WeakHashMap weakHashMap = ViewCache.cache;
                    Insets insets = InsetsHolder.current(composer).insets;
                    // The card is padded by the window insets plus extra padding. It fills 90% of
                    // the maximum height, wraps its content height and keeps its width between 280
                    // and 560. It uses the surface and on-surface theme colours, and its body is
                    // this class again with kind 1.
                    Card.card(SizeKt.widthIn(SizeKt.wrapContentHeight(SizeKt.fillMaxHeight(PaddingKt.padding(InsetsPadding.windowInsetsPadding(ModifierFactory.INSTANCE, insets), 0.0f, 16.0f, 1), 0.9f), 3), 280.0f, 560.0f), ThemeSource.get(BoundaryProxies.surfaceKey, composer), ThemeKeys.get(BoundaryProxies.onSurfaceKey, composer), 0L, 0.0f, 0.0f, null, ComposableHelper.composableLambda(780138873, new ContentScreen(this.state, this.scrollState, this.stateFlow, this.titleState, this.actions, this.context, this.numberFormat, this.onBack, (byte) 1), composer), composer, 12582912, 104);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    ModifierFactory modifierFactory = ModifierFactory.INSTANCE;
                    // The outer column spans the full width with fixed padding around it.
                    ComposeModifier then = PaddingKt.padding(SizeKt.fillMaxWidth(modifierFactory, 1.0f), 0.0f, 24.0f, 0.0f, 8.0f, 5);
                    TopArrangement top = ActivityLauncher.top;
                    HorizontalAlignment start = Alignments.start;
                    // Children are stacked from the top and aligned to the start edge.
                    ColumnMeasurePolicy columnMeasurePolicy = ColumnLayout.measurePolicy(top, start, composer2, 0);
                    int hash = CompositeKeys.hashOf(composer2.compositeKeyHash);
                    ComposeScope currentCompositionLocalScope = composer2.currentCompositionLocalScope();
                    ComposeModifier materialize = Closeables.materialize(composer2, then);
                    NodeFactory constructor = ComposeNodes.constructor;
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    NodeProperty setFirst = ComposeNodes.setFirst;
                    Updater.set(composer2, setFirst, columnMeasurePolicy);
                    NodeProperty setLocals = ComposeNodes.setLocals;
                    Updater.set(composer2, setLocals, currentCompositionLocalScope);
                    NodeProperty setHash = ComposeNodes.setHash;
                    if (composer2.inserting || !Equality.equal(composer2.rememberedValue(), Integer.valueOf(hash))) {
                        NodeSetter.reconcile(hash, composer2, hash, setHash);
                    }
                    NodeProperty setModifier = ComposeNodes.setModifier;
                    Updater.set(composer2, setModifier, materialize);
                    FilterItem filterItem = this.state;
                    // The header is given the filter item.
                    PainterResolver.show(null, ComposableHelper.composableLambda(565882002, new ComposableLambda2(filterItem, (byte) 22), composer2), composer2, 48);
                    // A 16-high spacer separates the header from the scrollable area.
                    DialogRows.spacer(composer2, SizeKt.height(modifierFactory, 16.0f));
                    // Weight 1 without fill lets this box take the leftover height between the
                    // header and the footer, while heightIn caps it at 540.
                    ComposeModifier adaptiveHeightBounds = SizeKt.heightIn(SizeKt.fillMaxWidth(modifierFactory, 1.0f).then(new LayoutWeightElement(1.0f, false)), 0.0f, 540.0f, 1);
                    // Adds 24 of padding on both horizontal sides, inside the weighted bounds.
                    ComposeModifier verticalScrollModifier = PaddingKt.padding(adaptiveHeightBounds, 24.0f, 0.0f, 2);
                    MeasurePolicy measurePolicy = Measure.measurePolicy(Alignments.topStart, false);
                    int hash2 = CompositeKeys.hashOf(composer2.compositeKeyHash);
                    ComposeScope currentCompositionLocalScope2 = composer2.currentCompositionLocalScope();
                    ComposeModifier materialize2 = Closeables.materialize(composer2, verticalScrollModifier);
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    Updater.set(composer2, setFirst, measurePolicy);
                    Updater.set(composer2, setLocals, currentCompositionLocalScope2);
                    if (composer2.inserting || !Equality.equal(composer2.rememberedValue(), Integer.valueOf(hash2))) {
                        NodeSetter.reconcile(hash2, composer2, hash2, setHash);
                    }
                    Updater.set(composer2, setModifier, materialize2);
                    ComposeModifier fillMaxWidth = SizeKt.fillMaxWidth(modifierFactory, 1.0f);
                    SizedCollection scrollState = this.scrollState;
                    // Makes the inner column scroll with scrollState, which is also checked below
                    // for the fade overlay.
                    ComposeModifier scrollable = ErrorHandler.scrollable(fillMaxWidth, scrollState);
                    // Puts 16 of space between consecutive rows.
                    ColumnMeasurePolicy spacedPolicy = ColumnLayout.measurePolicy(new ComposeTint(16.0f, new Shape2((byte) 3)), start, composer2, 6);
                    int hash3 = CompositeKeys.hashOf(composer2.compositeKeyHash);
                    ComposeScope currentCompositionLocalScope3 = composer2.currentCompositionLocalScope();
                    ComposeModifier materialize3 = Closeables.materialize(composer2, scrollable);
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    Updater.set(composer2, setFirst, spacedPolicy);
                    Updater.set(composer2, setLocals, currentCompositionLocalScope3);
                    if (composer2.inserting || !Equality.equal(composer2.rememberedValue(), Integer.valueOf(hash3))) {
                        NodeSetter.reconcile(hash3, composer2, hash3, setHash);
                    }
                    Updater.set(composer2, setModifier, materialize3);
                    // Read once per composition. A null result removes the partial-rules and
                    // skip-reason rows.
                    FilterListInfo filterListInfo = (FilterListInfo) this.stateFlow.getValue();
                    State mutableState = this.titleState;
                    // True when a message string is present; the item row and the info row both
                    // receive it.
                    boolean z = ((String) mutableState.getValue()) != null;
                    String str = filterItem.text;
                    // The first labelled row appears only when the item has text. The two group
                    // keys keep the present and absent cases apart.
                    if (str == null) {
                        composer2.startReplaceGroup(624539243);
                        composer2.endGroup(false);
                    } else {
                        composer2.startReplaceGroup(624539244);
                        DialogRows.labelled(Strings.stringResource(2131625008, composer2), ComposableHelper.composableLambda(1918165650, new ComposeLambda(str, (byte) 5), composer2), composer2, 48);
                        composer2.endGroup(false);
                    }
                    // This row always appears and is given the item, the message flag, the actions
                    // state and the context.
                    DialogRows.labelled(Strings.stringResource(2131624825, composer2), ComposableHelper.composableLambda(310470054, new ItemLambda(filterItem, z, this.actions, this.context), composer2), composer2, 48);
                    NumberFormat numberFormat = this.numberFormat;
                    // This row always appears and gets the info, which may be null, along with the
                    // flag and the number format.
                    DialogRows.labelled(Strings.stringResource(2131624962, composer2), ComposableHelper.composableLambda(-2095862947, new InfoLambda(filterListInfo, z, numberFormat, (byte) 3), composer2), composer2, 48);
                    FilterListInfo partialInfo;
                    // The partial-rules row needs info with partialRules above 0. For example,
                    // info with 0 partial rules shows no row.
                    if (filterListInfo != null && filterListInfo.partialRules > 0) {
                        partialInfo = filterListInfo;
                    } else {
                        partialInfo = null;
                    }
                    if (partialInfo == null) {
                        composer2.startReplaceGroup(629412970);
                        composer2.endGroup(false);
                    } else {
                        composer2.startReplaceGroup(629412971);
                        DialogRows.labelled(Strings.stringResource(2131624895, composer2), ComposableHelper.composableLambda(-1526636484, new SummaryLambda(numberFormat, partialInfo, (byte) 9), composer2), composer2, 48);
                        composer2.endGroup(false);
                    }
                    Map skipReasons;
                    // An empty skip-reason map counts the same as missing info, so no row appears
                    // for it.
                    if (filterListInfo == null || (skipReasons = filterListInfo.skipReasons).isEmpty()) {
                        skipReasons = null;
                    }
                    if (skipReasons == null) {
                        composer2.startReplaceGroup(630595093);
                        composer2.endGroup(false);
                    } else {
                        composer2.startReplaceGroup(630595094);
                        DialogRows.labelled(Strings.stringResource(2131625004, composer2), ComposableHelper.composableLambda(8271317, new SummaryLambda(skipReasons, numberFormat), composer2), composer2, 48);
                        composer2.endGroup(false);
                    }
                    // The message is read again from state and shown in the theme's primary colour
                    // when present.
                    String str2 = (String) mutableState.getValue();
                    if (str2 == null) {
                        composer2.startReplaceGroup(631432713);
                        composer2.endGroup(false);
                    } else {
                        composer2.startReplaceGroup(631432714);
                        TextContent.text(str2, null, ((DimensionTokens) composer2.consume(ThemeKeys.LocalTheme)).primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262138);
                        composer2.endGroup(false);
                    }
                    // Closes the scrollable column. The fade overlay below is a sibling inside the
                    // weighted box.
                    composer2.endGroup(true);
                    // The overlay appears only when scrollState reports empty; otherwise an empty
                    // group with its own key is emitted.
                    if (scrollState.isEmpty()) {
                        composer2.startReplaceGroup(1868133133);
                        BoxAlignment bottomCenter = Alignments.bottomCenter;
                        // A 40-high strip at the bottom centre of the box, spanning its full
                        // width.
                        ComposeModifier gradientBounds = SizeKt.height(SizeKt.fillMaxWidth(PaddingKt.align(modifierFactory, bottomCenter), 1.0f), 40.0f);
                        ColorKey colorKey = BoundaryProxies.onSurfaceKey;
                        long transparent = ColorUtils.withAlpha(0.0f, ThemeKeys.get(colorKey, composer2));
                        ColorUtils colorUtils = new ColorUtils(transparent);
                        long translucent = ColorUtils.withAlpha(0.7f, ThemeKeys.get(colorKey, composer2));
                        // The on-surface colour at alpha 0, then at alpha 0.7, used as the stops
                        // of a vertical gradient.
                        List listOf = ListFactory.listOf(new ColorUtils[]{colorUtils, new ColorUtils(translucent)});
                        // Vertical fade from transparent to the surface colour
                        ComposeModifier background = BackgroundKt.background(gradientBounds, new GradientBrush(listOf, 0L, 2139095040L));
                        MeasurePolicy measurePolicy2 = Measure.measurePolicy(bottomCenter, false);
                        int hash4 = CompositeKeys.hashOf(composer2.compositeKeyHash);
                        ComposeScope currentCompositionLocalScope4 = composer2.currentCompositionLocalScope();
                        ComposeModifier materialize4 = Closeables.materialize(composer2, background);
                        composer2.startReusableNode();
                        if (composer2.inserting) {
                            composer2.createNode(constructor);
                        } else {
                            composer2.useNode();
                        }
                        Updater.set(composer2, setFirst, measurePolicy2);
                        Updater.set(composer2, setLocals, currentCompositionLocalScope4);
                        if (composer2.inserting || !Equality.equal(composer2.rememberedValue(), Integer.valueOf(hash4))) {
                            NodeSetter.reconcile(hash4, composer2, hash4, setHash);
                        }
                        Updater.set(composer2, setModifier, materialize4);
                        String stringResource = Strings.stringResource(2131624968, composer2);
                        ComposeModifier hintPadding = PaddingKt.padding(modifierFactory, 0.0f, 0.0f, 0.0f, 4.0f, 7);
                        Handler2 handler2 = ((TextStyleHolder) composer2.consume(TextLocals.LocalTextStyle)).labelStyle;
                        // The hint uses the label text style in the secondary colour at alpha 0.9,
                        // with a little bottom padding.
                        TextContent.text(stringResource, hintPadding, ColorUtils.withAlpha(0.9f, ((DimensionTokens) composer2.consume(ThemeKeys.LocalTheme)).secondary), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, handler2, composer2, 48, 0, 131064);
                        // Closes the overlay node, then its replace group, in reverse order of
                        // opening.
                        composer2.endGroup(true);
                        composer2.endGroup(false);
                    } else {
                        composer2.startReplaceGroup(1869578477);
                        composer2.endGroup(false);
                    }
                    // Closes the weighted box, so the footer row below is placed under it in the
                    // outer column.
                    composer2.endGroup(true);
                    ComposeModifier footerModifier = PaddingKt.padding(SizeKt.fillMaxWidth(modifierFactory, 1.0f), 0.0f, 4.0f, 16.0f, 0.0f, 9);
                    // The footer row packs its children toward the end edge.
                    RowMeasurePolicy rowMeasurePolicy = RowColumnPolicy.measureIntrinsicHeight(ActivityLauncher.end, Alignments.top, composer2, 6);
                    int hash5 = CompositeKeys.hashOf(composer2.compositeKeyHash);
                    ComposeScope currentCompositionLocalScope5 = composer2.currentCompositionLocalScope();
                    ComposeModifier materialize5 = Closeables.materialize(composer2, footerModifier);
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    Updater.set(composer2, setFirst, rowMeasurePolicy);
                    Updater.set(composer2, setLocals, currentCompositionLocalScope5);
                    if (composer2.inserting || !Equality.equal(composer2.rememberedValue(), Integer.valueOf(hash5))) {
                        NodeSetter.reconcile(hash5, composer2, hash5, setHash);
                    }
                    Updater.set(composer2, setModifier, materialize5);
                    ComposableLambda buttonContent = ActivityLauncher.buttonContent;
                    // The back action is passed as the click action together with the shared
                    // button content.
                    ListFactory.listScaffold(this.onBack, null, false, null, null, null, buttonContent, composer2, 805306368, 510);
                    // Closes the footer row and then the outer column that kind 1 opened.
                    composer2.endGroup(true);
                    composer2.endGroup(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
