/*
 * Packs thirteen composable bodies behind one Function2, and the kind byte picks which one runs.
 * first and second carry each body's two captured values, cast to whatever that body needs. Every
 * body takes a Composer and an Int of change flags, decides whether to run or to call
 * skipToGroupEnd, and returns Unit. Several bodies emit a layout node by the same steps: start a
 * reusable node, create it or reuse it, set the measure policy, composition locals, hash and
 * modifier, run the child content, then end the node group. Objects built inside a body are
 * remembered in composer slots and rebuilt only when an input changes.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;

import java.util.List;

public final class ComposeContent implements Function2 {
    public final Object first;
    public final Object second;
    /**
     * Selects the body in invoke: 0 to 11 have their own case, and any other value falls through
     * to the default body.
     */
    public final byte kind;

    /**
     * The constructor takes obj into first and obj2 into second; callers must pass them in the
     * order the chosen kind casts them.
     */
    public ComposeContent(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Compared by identity with rememberedValue() to spot a slot where nothing has been
        // remembered yet, which forces the remembered object to be built.
        Empty empty = ProtocolDefaults.DEFAULT;
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.second;
        Object obj4 = this.first;
        // Only cases 11 and default read z, inside a ternary that leaves their skip test the same
        // as the other cases.
        boolean z = false;
        switch (this.kind) {
            case 0: {
                Composer composer2 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // The composer gets the low flag bit and whether the low two bits differ from 2.
                // For example, flags 6 give 6 & 3 = 2, so false is passed and the body may be
                // skipped; flags 3 give true.
                if (composer2.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    float minWidth = ButtonSizes.minWidth;
                    float minHeight = ButtonSizes.minHeight;
                    // Wraps the row in the button minimum width and height, then pads it by the
                    // ContentPadding held in first.
                    ComposeModifier modifier = PaddingKt.padding(SizeKt.defaultMinSize(ModifierFactory.INSTANCE, minWidth, minHeight), (ContentPadding) obj4);
                    CenterArrangement center = ActivityLauncher.center;
                    VerticalAlignment centerVertically = Alignments.centerVertically;
                    Function3 content = (Function3) obj3;
                    // Lays out a row whose children are centred horizontally and vertically.
                    RowMeasurePolicy measurePolicy = RowColumnPolicy.measureIntrinsicHeight(center, centerVertically, composer2, 54);
                    int hash = CompositeKeys.hashOf(composer2.compositeKeyHash);
                    ComposeScope currentCompositionLocalScope = composer2.currentCompositionLocalScope();
                    ComposeModifier materialize = Closeables.materialize(composer2, modifier);
                    NodeFactory constructor = ComposeNodes.constructor;
                    // A layout node is emitted here. When inserting, a new node is made from the
                    // constructor; otherwise the node already in this slot is reused. The Updater
                    // calls that follow write to whichever node this yields.
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    Updater.set(composer2, ComposeNodes.setFirst, measurePolicy);
                    Updater.set(composer2, ComposeNodes.setLocals, currentCompositionLocalScope);
                    NodeProperty setHash = ComposeNodes.setHash;
                    // Writes the hash only on first insert or when the stored value differs from
                    // the current hash, so an unchanged node is not touched.
                    if (composer2.inserting || !Equality.equal(composer2.rememberedValue(), Integer.valueOf(hash))) {
                        NodeSetter.reconcile(hash, composer2, hash, setHash);
                    }
                    Updater.set(composer2, ComposeNodes.setModifier, materialize);
                    // Runs the captured row content with the row scope, so its children are laid
                    // out by the policy set above.
                    content.invoke(RowScopeImpl.INSTANCE, composer2, 6);
                    // Closes the node group opened by startReusableNode. Leaving it out would
                    // unbalance the composer's group stack.
                    composer2.endGroup(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer3 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if (!composer3.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer3.skipToGroupEnd();
                } else {
                    // The derived state is rebuilt only when the ContextMenuData in first changes
                    // or the slot is empty. Otherwise the remembered instance is reused across
                    // recompositions.
                    boolean changed = composer3.changed((ContextMenuData) obj4);
                    ContextMenuData contextMenuData = (ContextMenuData) obj4;
                    Object rememberedValue = composer3.rememberedValue();
                    if (changed || rememberedValue == empty) {
                        rememberedValue = DerivedStates.derivedStateOf(new BoundFunctionReference(0, contextMenuData, ContextMenuData.class, "data", "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0, (byte) 4));
                        composer3.updateRememberedValue(rememberedValue);
                    }
                    State mutableState = (State) rememberedValue;
                    // Reading getValue here makes the renderer see the current menu data that the
                    // derived state computes from data().
                    MenuRenderer.render((CloseableHandle) obj3, (FilterList) mutableState.getValue(), composer3, 0);
                }
                return unit;
            }
            case 2: {
                Composer composer4 = (Composer) obj;
                // This skip test differs from the shouldExecute form: it skips only when the low
                // two bits equal 2 and the composer reports skipping. For example, flags 7 give 3,
                // so the body always runs.
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.skipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    ((DialogDestination) obj4).component.render((ComponentScope) obj3, composer4, 0);
                }
                return unit;
            }
            case 3: {
                Composer composer5 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                StateSource stateSource = (StateSource) obj4;
                CachedItemContent keyHolder = (CachedItemContent) obj3;
                Object obj5 = keyHolder.key;
                if (!composer5.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer5.skipToGroupEnd();
                } else {
                    // Fetches the current list from the provider on each run, so the cached index
                    // is checked against fresh data.
                    UiStateFlow uiStateFlow = (UiStateFlow) stateSource.provider.get();
                    int i;
                    int i2 = keyHolder.index;
                    // Fast path: the cached index is kept only if it is still in range and still
                    // holds this key.
                    if (i2 < uiStateFlow.size() && uiStateFlow.keyAt(i2).equals(obj5)) {
                        i = i2;
                    } else {
                        // The cached index is stale; look the key up again
                        int indexOf = uiStateFlow.keys.indexOf(obj5);
                        // The cache is updated only on a hit. A miss leaves the old index in place
                        // and carries -1 into i. For example, a key cached at 5 in a list shrunk
                        // to 3 and found at 1 makes the cached index 1.
                        if (indexOf != -1) {
                            keyHolder.index = indexOf;
                        }
                        i = indexOf;
                    }
                    // The found and missing cases use replace groups with different keys, so the
                    // composer treats them as separate content when the item appears or
                    // disappears.
                    if (i != -1) {
                        composer5.startReplaceGroup(-1664741271);
                        ActivityUtils.bindItem(uiStateFlow, stateSource.key, i, obj5, composer5, 0);
                        composer5.endGroup(false);
                    } else {
                        composer5.startReplaceGroup(-1664505826);
                        composer5.endGroup(false);
                    }
                    // The function passed to ResultCache is rebuilt only when the
                    // CachedItemContent instance changes, not when its index changes.
                    boolean changed2 = composer5.changedInstance(keyHolder);
                    Object rememberedValue2 = composer5.rememberedValue();
                    if (changed2 || rememberedValue2 == empty) {
                        rememberedValue2 = new SwitchedFunction(keyHolder, (byte) 16);
                        composer5.updateRememberedValue(rememberedValue2);
                    }
                    ResultCache.remember(obj5, (Function1) rememberedValue2, composer5);
                }
                return unit;
            }
            case 4: {
                Composer composer6 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // Same skip test as case 0; when it runs, the lambda in first is invoked with the
                // argument in second.
                if (!composer6.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer6.skipToGroupEnd();
                } else {
                    ((ComposableLambda) obj4).invoke((ComposableArg) obj3, composer6, 0);
                }
                return unit;
            }
            case 5: {
                Composer composer7 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if (!composer7.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer7.skipToGroupEnd();
                } else {
                    // Renders the lambda in second with the value taken from the TextStyleSource
                    // in first.
                    TextContent.render(((TextStyleSource) obj4).value, (ComposableLambda) obj3, composer7, 0);
                }
                return unit;
            }
            case 6: {
                Composer composer8 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if (composer8.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    float weight = 1.0f;
                    if (!(1.0f > 0.0)) {
                        InlineChecks.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    // Builds a modifier that gives the box weight 1 with fill in its parent. It
                    // adds 12 of start padding only when first is non-null, and 0 otherwise.
                    ComposeModifier modifier = PaddingKt.padding(new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true), (Function2) obj4 != null ? 12.0f : 0.0f, 0.0f, 0.0f, 0.0f, 10);
                    Function2 content = (Function2) obj3;
                    // A box policy that places the children at the top start.
                    MeasurePolicy measurePolicy = Measure.measurePolicy(Alignments.topStart, false);
                    int hash = CompositeKeys.hashOf(composer8.compositeKeyHash);
                    ComposeScope currentCompositionLocalScope = composer8.currentCompositionLocalScope();
                    ComposeModifier materialize = Closeables.materialize(composer8, modifier);
                    NodeFactory constructor = ComposeNodes.constructor;
                    composer8.startReusableNode();
                    if (composer8.inserting) {
                        composer8.createNode(constructor);
                    } else {
                        composer8.useNode();
                    }
                    Updater.set(composer8, ComposeNodes.setFirst, measurePolicy);
                    Updater.set(composer8, ComposeNodes.setLocals, currentCompositionLocalScope);
                    NodeProperty setHash = ComposeNodes.setHash;
                    if (composer8.inserting || !Equality.equal(composer8.rememberedValue(), Integer.valueOf(hash))) {
                        NodeSetter.reconcile(hash, composer8, hash, setHash);
                    }
                    Updater.set(composer8, ComposeNodes.setModifier, materialize);
                    // Only the lambda in second is invoked as content; first affects nothing but
                    // the padding.
                    content.invoke(composer8, 0);
                    composer8.endGroup(true);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                Composer composer9 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer9.skipping()) {
                    composer9.skipToGroupEnd();
                } else {
                    // Uses the same "low bits equal 2 and skipping" test as case 2 before binding
                    // the content.
                    ActivityUtils.bindContent((BundleStateHolder) obj4, (ComposableLambda) obj3, composer9, 0);
                }
                return unit;
            }
            case 8: {
                Composer composer10 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                ComponentScope componentScope = (ComponentScope) obj4;
                if ((intValue2 & 3) == 2 && composer10.skipping()) {
                    composer10.skipToGroupEnd();
                } else {
                    Identifier identifier = componentScope.identifier;
                    // getClass() is there to throw a NullPointerException if identifier is null,
                    // before the cast.
                    identifier.getClass();
                    ((IdentifierImpl) identifier).renderer.render((RenderTarget) obj3, componentScope, composer10, 0);
                }
                return unit;
            }
            case 9: {
                Composer composer11 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                SelectionCoordinator selectionState = (SelectionCoordinator) obj3;
                // Runs the wrapped content in first before any selection handles, so the handles
                // compose after it.
                if (composer11.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ((ComposableLambda) obj4).invoke(composer11, 0);
                    // Handles are drawn only when a selection exists and the enabled state holds
                    // true.
                    if (selectionState.hasSelection() && (Boolean) selectionState.enabled.getValue()) {
                        SelectionRange selection = selectionState.selection();
                        // A null selection, or one whose start equals its end, is treated as
                        // collapsed and draws no handles. That path falls through to the empty
                        // group below.
                        if (selection == null ? false : !Equality.equal(selection.start, selection.end)) {
                            composer11.startReplaceGroup(-1736225307);
                            SelectionRange selection2 = selectionState.selection();
                            // Reads the selection a second time. If it is null now, an empty group
                            // with its own key is emitted instead of handles.
                            if (selection2 == null) {
                                composer11.startReplaceGroup(2011629175);
                                composer11.endGroup(false);
                            } else {
                                composer11.startReplaceGroup(2011629176);
                                composer11.startReplaceGroup(-1736222526);
                                // One handle for the start and one for the end of the selection
                                List listOf = ListFactory.listOf(new Boolean[]{Boolean.TRUE, Boolean.FALSE});
                                int size = listOf.size();
                                // Loops twice, first with true for the start handle and then with
                                // false for the end handle.
                                for (int index = 0; index < size; index++) {
                                    boolean booleanValue = (Boolean) listOf.get(index);
                                    // Each remembered value is rebuilt when this iteration's
                                    // boolean differs from the one stored at the same slot, or
                                    // when the slot is empty.
                                    boolean changed3 = composer11.changed(booleanValue);
                                    Object rememberedValue3 = composer11.rememberedValue();
                                    if (changed3 || rememberedValue3 == empty) {
                                        rememberedValue3 = new SelectionItem(booleanValue, selectionState);
                                        composer11.updateRememberedValue(rememberedValue3);
                                    }
                                    SelectionItem selectionHandler = (SelectionItem) rememberedValue3;
                                    boolean changed4 = composer11.changed(booleanValue);
                                    Object rememberedValue4 = composer11.rememberedValue();
                                    if (changed4 || rememberedValue4 == empty) {
                                        // The HandlePosition variant byte is 0 for the start
                                        // handle and 1 for the end handle.
                                        rememberedValue4 = booleanValue ? new HandlePosition(selectionState, (byte) 0) : new HandlePosition(selectionState, (byte) 1);
                                        composer11.updateRememberedValue(rememberedValue4);
                                    }
                                    Action action = (Action) rememberedValue4;
                                    // The start handle takes the start bound's direction and the
                                    // end handle takes the end bound's direction.
                                    ResolvedDirection direction = booleanValue ? selection2.start.direction : selection2.end.direction;
                                    // The position stays 0 whenever the selection, the range at
                                    // the bound, or its text layout is missing. Otherwise it is
                                    // the layout position of the bound's offset.
                                    float f2 = 0.0f;
                                    if (booleanValue) {
                                        SelectionRange selection3 = selectionState.selection();
                                        if (selection3 != null) {
                                            RangeBounds rangeBounds = selection3.start;
                                            LayoutCursorCache rangeAt = selectionState.rangeAt(rangeBounds);
                                            if (rangeAt != null) {
                                                int i3 = rangeBounds.offset;
                                                TextLayout2 textLayout = (TextLayout2) rangeAt.layoutProvider.get();
                                                if (textLayout != null) {
                                                    f2 = Scheduler.positionOf(textLayout, i3);
                                                }
                                            }
                                        }
                                    } else {
                                        SelectionRange selection4 = selectionState.selection();
                                        if (selection4 != null) {
                                            RangeBounds rangeBounds2 = selection4.end;
                                            LayoutCursorCache rangeAt2 = selectionState.rangeAt(rangeBounds2);
                                            if (rangeAt2 != null) {
                                                int i4 = rangeBounds2.offset;
                                                TextLayout2 textLayout2 = (TextLayout2) rangeAt2.layoutProvider.get();
                                                if (textLayout2 != null) {
                                                    f2 = Scheduler.positionOf(textLayout2, i4);
                                                }
                                            }
                                        }
                                    }
                                    ToggleWrapper toggleWrapper = new ToggleWrapper(action);
                                    boolean z3 = selection2.handlesCrossed;
                                    boolean changed5 = composer11.changedInstance(selectionHandler);
                                    Object rememberedValue5 = composer11.rememberedValue();
                                    // The drag handler is rebuilt only when the remembered
                                    // SelectionItem instance changes. It is also passed to the
                                    // pointer input element as its key.
                                    if (changed5 || rememberedValue5 == empty) {
                                        rememberedValue5 = new DragGestureHandler(selectionHandler, (byte) 0);
                                        composer11.updateRememberedValue(rememberedValue5);
                                    }
                                    PointerInputEventHandler handler = (PointerInputEventHandler) rememberedValue5;
                                    SystemBarsController.toggle(toggleWrapper, booleanValue, direction, z3, 0L, f2, new SuspendPointerInputElement(selectionHandler, null, handler, 6), composer11, 0);
                                }
                                // Closes the two inner replace groups, then the outer one below,
                                // in reverse order of opening.
                                composer11.endGroup(false);
                                composer11.endGroup(false);
                            }
                            composer11.endGroup(false);
                            // The early return skips the empty group below, so only one of the two
                            // paths emits a group.
                            return unit;
                        }
                    }
                    // Reached when no handles are drawn. It emits an empty group so the
                    // composition keeps a stable shape.
                    composer11.startReplaceGroup(2013602667);
                    composer11.endGroup(false);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                Composer composer12 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if (!composer12.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer12.skipToGroupEnd();
                } else {
                    ComposableLambda composableLambda2 = (ComposableLambda) obj4;
                    ComposeScopeArg composeScopeArg = (ComposeScopeArg) obj3;
                    // getClass() here only forces a NullPointerException if second is null.
                    composeScopeArg.getClass();
                    composableLambda2.invoke(composeScopeArg, composer12, 0);
                }
                return unit;
            }
            case 11: {
                Composer composer13 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // Flag 6 is passed to the lambda along with the SlotScope from second.
                if (composer13.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    ((ComposableLambda) obj4).invoke((SlotScope) obj3, composer13, 6);
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer14 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // Same as case 11, but casts second to ItemSlotScope.
                if (composer14.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    ((ComposableLambda) obj4).invoke((ItemSlotScope) obj3, composer14, 6);
                } else {
                    composer14.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
