/*
 * Packs several composable content lambdas into one class, chosen by the mode byte fixed at
 * construction. Each branch takes a scope, the Composer and the changed bit mask, and reads the
 * single stateFlow value while drawing. Every branch first asks shouldExecute. If the answer is
 * no, it calls skipToGroupEnd instead of drawing. Every branch returns Unit.instance.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.Iterator;
import java.util.List;

public final class ScreenContentLambda implements AnchorAnimatable {
    public final byte mode;
    public final MutableState stateFlow;

    public ScreenContentLambda(MutableState stateFlow, byte mode) {
        this.mode = mode;
        this.stateFlow = stateFlow;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte mode = this.mode;
        // Modes 0, 1, 6 and the default choose between two string resources by a boolean state and
        // draw one text. Mode 4 draws an icon, a spacer and text chosen by whether a string state
        // is null. Mode 5 draws a URL beside an icon. Modes 2 and 3 emit a row or column node by
        // hand and place two texts in it.
        switch (mode) {
            case 0: {
                LayoutScope layoutScope = (LayoutScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                layoutScope.getClass();
                // Bit 0 of changed is passed as the first argument. The second argument is false
                // only when bit 4 is set and bit 0 is clear. For example, changed = 16 lets the
                // composer skip, while changed = 17 or 0 does not.
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    int groupKey;
                    int stringResId;
                    // Each branch passes its own group key with its resource id, so the two text
                    // variants are tracked as separate groups.
                    if (StateReaders.readFlag(this.stateFlow)) {
                        groupKey = 1422644945;
                        stringResId = 2131624830;
                    } else {
                        groupKey = 1422743556;
                        stringResId = 2131624966;
                    }
                    // Draws the chosen string, with the remaining text arguments left at zero,
                    // null or false.
                    TextContent.drawTextField(ComposeStrings.appendWithFlag(composer, groupKey, stringResId, composer, false), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.instance;
            }

            case 1: {
                LayoutScope layoutScope = (LayoutScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                layoutScope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    int groupKey;
                    int stringResId;
                    // The state must hold a non-null Boolean, because the cast unboxes it.
                    if ((Boolean) this.stateFlow.getValue()) {
                        groupKey = -1217884405;
                        stringResId = 2131624965;
                    } else {
                        groupKey = -1217781299;
                        stringResId = 2131624963;
                    }
                    TextContent.drawTextField(ComposeStrings.appendWithFlag(composer, groupKey, stringResId, composer, false), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.instance;
            }

            case 2: {
                ComposeScope columnScope = (ComposeScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                columnScope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // This modifier is the one shared by the row node built below.
                    ComposeModifier sharedModifier = androidx.compose.foundation.layout.b.e(ModifierFactory.companion, 1f);
                    // The row policy uses 8f spacing between children and the row alignment.
                    MeasurePolicy rowColumnPolicy = RowColumnPolicy.measurePolicy(new ArrangementSpacing(8f, new SpecLambdaA((byte) 3)), AlignmentConstants.rowAlignment, composer, 54);
                    // The current key hash and composition locals are captured before the node
                    // starts, so they can be written into the node.
                    int compoundKeyHash = UiHelpers.hashLong(composer.currentCompoundKeyHash);
                    CompositionLocalValues localValues = composer.currentLocals();
                    ComposeModifier sharedStateModifierD = ListScaffold.applyModifier(composer, sharedModifier);
                    ComposerUtils.instance.getClass();
                    NodeFactory factory = ComposeNodes.nodeConstructor;
                    // Manual node emission: a node is created while the composer is inserting and
                    // reused otherwise. Then the measure policy, locals, key hash and modifier are
                    // written into it. endNode below closes it.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, ComposeNodes.setMeasurePolicy, rowColumnPolicy);
                    Updater.set(composer, ComposeNodes.setCompositionContext, localValues);
                    ComposeNodeRef keyHashNode = ComposeNodes.setCompositeKeyHash;
                    // The key hash is rewritten only on insert or when the value in the next slot
                    // differs from the current hash.
                    if (composer.inserting || !Equality.objectEquals(composer.nextSlot(), compoundKeyHash)) {
                        ClientIdProvider.reconcileNode(compoundKeyHash, composer, compoundKeyHash, keyHashNode);
                    }
                    Updater.set(composer, ComposeNodes.setModifier, sharedStateModifierD);
                    String resolvedTitle = ComposeUtils2.stringResource(2131624782, composer);
                    // The check always passes for the constant 1f, and the clamp below leaves 1f
                    // as it is.
                    if (!(1f > 0.0)) {
                        Preconditions.fail("invalid weight; must be greater than zero");
                    }
                    // The title gets a weight-1 share of the row with fill set to true, using the
                    // primary text style.
                    TextContent.drawTextField(resolvedTitle, new LayoutWeightElement(1f > Float.MAX_VALUE ? Float.MAX_VALUE : 1f, true), 0L, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, ((TextStyle) composer.consume(CompositionLocals.textStyle)).primaryStyle, composer, 0, 24960, 110588);
                    // The state must hold a List of FilterItem.
                    List items = (List) this.stateFlow.getValue();
                    int count;
                    // An empty list gives 0 without iterating.
                    if (items != null && items.isEmpty()) {
                        count = 0;
                    } else {
                        Iterator iterator = items.iterator();
                        count = 0;
                        while (iterator.hasNext()) {
                            // Counts the selected items, throwing if the count wraps past
                            // Integer.MAX_VALUE. For example, three items with two selected give
                            // 2.
                            if (((FilterItem) iterator.next()).selected && ++count < 0) {
                                throw new ArithmeticException("Count overflow has happened.");
                            }
                        }
                    }
                    // The format arguments are the selected count and the list size, both as
                    // strings. For the example above, they are "2" and "3".
                    String formattedTitle = ComposeUtils2.formatStringResource(2131624831,
                            new Object[]{String.valueOf(count), String.valueOf(((List) this.stateFlow.getValue()).size())}, composer);
                    if (!(1f > 0.0)) {
                        Preconditions.fail("invalid weight; must be greater than zero");
                    }
                    // This builds a second weight-1 element, so the title and the summary split
                    // the row evenly.
                    LayoutWeightElement layoutWeightElement2 = new LayoutWeightElement(1f > Float.MAX_VALUE ? Float.MAX_VALUE : 1f, true);
                    Handler2 labelStyle = ((TextStyle) composer.consume(CompositionLocals.textStyle)).labelStyle;
                    // The summary uses the label style, the theme spacing value and a decoration
                    // spec.
                    TextContent.drawTextField(formattedTitle, layoutWeightElement2, ((DimensionTokens) composer.consume(ThemeKeys.dimensions)).spacing, 0L, null, null, 0L, new TextDecorationSpec(6), 0L, 2, false, 2, 0, labelStyle, composer, 0, 24960, 109560);
                    // Closes the row node opened with startNode above.
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.instance;
            }

            case 3: {
                ColumnScope columnScope2 = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                columnScope2.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    ComposeModifier sharedStateModifier3 = androidx.compose.foundation.layout.a.j(ModifierFactory.companion, 12f);
                    // The column policy uses 4f spacing between children and the column alignment.
                    ColumnPolicy measurePolicy = PainterProvider.createPainter(new ArrangementSpacing(4f, new SpecLambdaA((byte) 3)), AlignmentConstants.columnAlignment, composer, 6);
                    int compoundKeyHash = UiHelpers.hashLong(composer.currentCompoundKeyHash);
                    CompositionLocalValues localValues = composer.currentLocals();
                    ComposeModifier memoryInfo = ListScaffold.applyModifier(composer, sharedStateModifier3);
                    ComposerUtils.instance.getClass();
                    // This follows the same node setup as mode 2, with the column policy and this
                    // modifier.
                    NodeFactory factory2 = ComposeNodes.nodeConstructor;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory2);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, ComposeNodes.setMeasurePolicy, measurePolicy);
                    Updater.set(composer, ComposeNodes.setCompositionContext, localValues);
                    ComposeNodeRef keyHashNode = ComposeNodes.setCompositeKeyHash;
                    if (composer.inserting || !Equality.objectEquals(composer.nextSlot(), compoundKeyHash)) {
                        ClientIdProvider.reconcileNode(compoundKeyHash, composer, compoundKeyHash, keyHashNode);
                    }
                    Updater.set(composer, ComposeNodes.setModifier, memoryInfo);
                    String resolvedTitle2 = ComposeUtils2.stringResource(2131624989, composer);
                    Handler2 bodyStyle = ((TextStyle) composer.consume(CompositionLocals.textStyle)).bodyStyle;
                    // The title is drawn in the body style with the theme spacing value.
                    TextContent.drawTextField(resolvedTitle2, null, ((DimensionTokens) composer.consume(ThemeKeys.dimensions)).spacing, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                    // The state must hold a String, which is drawn under the title.
                    TextContent.drawTextField((String) this.stateFlow.getValue(), null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, null, composer, 0, 24960, 241662);
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.instance;
            }

            case 4: {
                LayoutScope layoutScope = (LayoutScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                layoutScope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // Draws a fixed icon, then a spacer, then the status text.
                    TextLayouts.DrawTextBlock(PainterResolver.resolve(2131230876, composer), null, androidx.compose.foundation.layout.b.o(ModifierFactory.companion, 18f), 0L, composer, 432, 8);
                    NotificationUtils.spacer(composer, androidx.compose.foundation.layout.b.s(ModifierFactory.companion, 6f));
                    int groupKey;
                    int stringResId;
                    // Null picks the first resource, and any non-null string, even an empty one,
                    // picks the second.
                    if ((String) this.stateFlow.getValue() == null) {
                        groupKey = -566487037;
                        stringResId = 2131624800;
                    } else {
                        groupKey = -566355101;
                        stringResId = 2131624634;
                    }
                    TextContent.drawTextField(ComposeStrings.appendWithFlag(composer, groupKey, stringResId, composer, false), null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 24960, 241662);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.instance;
            }

            case 5: {
                LayoutScope layoutScope = (LayoutScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                layoutScope.getClass();
                // When bits 1 and 2 say nothing about the scope, the composer is asked whether it
                // changed: 4 means changed and 2 means unchanged. For example, changed = 16 with
                // an unchanged scope becomes 18. Then (18 & 19) equals 18, so skipping is allowed.
                // If the scope changed, the value becomes 20, and (20 & 19) is 16, so the body
                // runs.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(layoutScope) ? 4 : 2;
                }
                if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
                    // The URL text takes weight 1 from the scope, so the icon after it keeps its
                    // own size. The state must hold an ArticleRequest.
                    TextContent.drawTextField(((ArticleRequest) this.stateFlow.getValue()).url, layoutScope.weight(ModifierFactory.companion, 1f), 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 24960, 241660);
                    TextLayouts.DrawTextBlock(PainterResolver.resolve(2131230873, composer), null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.instance;
            }

            case 6: {
                LayoutScope layoutScope3 = (LayoutScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                layoutScope3.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    int groupKey;
                    int watchedKey;
                    if ((Boolean) this.stateFlow.getValue()) {
                        groupKey = -740075535;
                        watchedKey = 2131624669;
                    } else {
                        groupKey = -739955348;
                        watchedKey = 2131624667;
                    }
                    // This is the same pattern as mode 1, with a decoration spec and the body
                    // style.
                    TextContent.drawTextField(ComposeStrings.appendWithFlag(composer, groupKey, watchedKey, composer, false), null, 0L, 0L, null, null, 0L, new TextDecorationSpec(3), 0L, 0, false, 0, 0, ((TextStyle) composer.consume(CompositionLocals.textStyle)).bodyStyle, composer, 0, 0, 130046);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.instance;
            }

            default: {
                LayoutScope layoutScope2 = (LayoutScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                layoutScope2.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    int groupKey;
                    int stringResId;
                    if ((Boolean) this.stateFlow.getValue()) {
                        groupKey = 543111255;
                        stringResId = 2131624691;
                    } else {
                        groupKey = 543236805;
                        stringResId = 2131624687;
                    }
                    // The default case covers every mode above 6 and below 0. It draws like mode
                    // 6, with its own resources and group keys.
                    TextContent.drawTextField(ComposeStrings.appendWithFlag(composer, groupKey, stringResId, composer, false), null, 0L, 0L, null, null, 0L, new TextDecorationSpec(3), 0L, 0, false, 0, 0, ((TextStyle) composer.consume(CompositionLocals.textStyle)).bodyStyle, composer, 0, 0, 130046);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.instance;
            }
        }
    }
}
