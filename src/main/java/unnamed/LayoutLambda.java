/*
 * A composable lambda that wraps a stored content block according to the mode byte. Modes 0 and 1
 * and the default branch build a box node, mode 2 builds a column node, and mode 3 only invokes
 * the content with a scope instance. Each node branch follows one order: build the measure policy,
 * key hash, current locals and materialized modifier; start a reusable node; create or reuse it;
 * set the policy, locals, key hash and modifier; then emit the content. Any branch skips to the
 * group end when the composer reports it should not execute.
 */
package unnamed;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

public final class LayoutLambda implements ComposableContent {
    public final byte mode;
    public final ComposableBlock content;

    public LayoutLambda(ComposableBlock content, byte mode) {
        this.mode = mode;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                UiComposer composer = (UiComposer) obj;
                int intValue = ((Number) obj2).intValue();
                // The composer is told to execute unless the low two bits are exactly 2. Flags 0
                // or 3 run the body, while flags 2 pass false, and a false result skips to the
                // group end.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Mode 0 starts from the empty modifier combined with the default layout
                    // value, then appends a centre horizontal alignment element before
                    // materializing.
                    UiModifier base = androidx.compose.foundation.layout.a.i(ModifierFactory.EMPTY, LayoutValues.defaultValue);
                    HorizontalAlignment alignment = Alignments.centerHorizontally;
                    // This is a box measure policy over the box alignment. The false argument here
                    // matches mode 1, whereas the default branch passes true.
                    LayoutPolicy policy = BoxLayouts.measurePolicy(Alignments.boxAlignment, false);
                    // The compound key hash is folded into an int. That int is later compared with
                    // the next slot value to decide whether the node's key hash must be written.
                    int keyHash = UiHelpers.hashLong(composer.compoundKeyHash);
                    CompositionScope locals = composer.currentLocals();
                    UiModifier materialized = ListScaffold.materialize(composer, base.then(new HorizontalAlignElement(alignment)));
                    ComposerUtils.Companion.getClass();
                    NodeFactory factory = ComposeNodes.constructor;
                    // The reusable node is opened first. createNode or useNode, and every setter
                    // that follows, act on this node.
                    composer.startReusableNode();
                    // While inserting, a new node is built from the factory. Otherwise the node
                    // already at this position is reused.
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, ComposeNodes.setMeasurePolicy, policy);
                    NodeUpdater.set(composer, ComposeNodes.setLocals, locals);
                    SharedLambda setKeyHash = ComposeNodes.setCompositeKeyHash;
                    // The key hash is written only when inserting or when the next slot differs
                    // from it. For example, a stored 42 and a new hash of 42 skip the update,
                    // while a stored 7 triggers it.
                    if (composer.inserting || !Equality.equals(composer.nextSlot(), Integer.valueOf(keyHash))) {
                        NodeSetter.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    NodeUpdater.set(composer, ComposeNodes.setModifier, materialized);
                    // The content is emitted last, after the measure policy, locals, key hash and
                    // modifier are all on the node.
                    ObjectUtils2.invokeContent(0, this.content, composer, true);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 1:
                UiComposer composer2 = (UiComposer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // Mode 1 differs from mode 0 only in its modifier: a layout weight of 1.0 with
                    // fill false, the weighted layout value, and start alignment instead of
                    // centre.
                    UiModifier base2 = androidx.compose.foundation.layout.a.i(new LayoutWeightElement(1.0f, false), LayoutValues.weightedValue);
                    HorizontalAlignment alignment2 = Alignments.start;
                    LayoutPolicy policy2 = BoxLayouts.measurePolicy(Alignments.boxAlignment, false);
                    int keyHash2 = UiHelpers.hashLong(composer2.compoundKeyHash);
                    CompositionScope locals2 = composer2.currentLocals();
                    UiModifier materialized2 = ListScaffold.materialize(composer2, base2.then(new HorizontalAlignElement(alignment2)));
                    ComposerUtils.Companion.getClass();
                    NodeFactory factory2 = ComposeNodes.constructor;
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(factory2);
                    } else {
                        composer2.useNode();
                    }
                    NodeUpdater.set(composer2, ComposeNodes.setMeasurePolicy, policy2);
                    NodeUpdater.set(composer2, ComposeNodes.setLocals, locals2);
                    SharedLambda setKeyHash2 = ComposeNodes.setCompositeKeyHash;
                    if (composer2.inserting || !Equality.equals(composer2.nextSlot(), Integer.valueOf(keyHash2))) {
                        NodeSetter.updateCompositeKeyHash(keyHash2, composer2, keyHash2, setKeyHash2);
                    }
                    NodeUpdater.set(composer2, ComposeNodes.setModifier, materialized2);
                    ObjectUtils2.invokeContent(0, this.content, composer2, true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 2:
                UiComposer composer3 = (UiComposer) obj;
                int intValue3 = ((Number) obj2).intValue();
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 3) != 2)) {
                    // Mode 2 builds a column policy from the vertical arrangement and start
                    // alignment, and its modifier is the plain empty one with nothing chained on.
                    ColumnPolicy policy3 = ColumnLayouts.columnMeasurePolicy(Arrangements.verticalArrangement, Alignments.start, composer3, 0);
                    int keyHash3 = UiHelpers.hashLong(composer3.compoundKeyHash);
                    CompositionScope locals3 = composer3.currentLocals();
                    UiModifier materialized3 = ListScaffold.materialize(composer3, ModifierFactory.EMPTY);
                    ComposerUtils.Companion.getClass();
                    NodeFactory factory3 = ComposeNodes.constructor;
                    composer3.startReusableNode();
                    if (composer3.inserting) {
                        composer3.createNode(factory3);
                    } else {
                        composer3.useNode();
                    }
                    NodeUpdater.set(composer3, ComposeNodes.setMeasurePolicy, policy3);
                    NodeUpdater.set(composer3, ComposeNodes.setLocals, locals3);
                    SharedLambda setKeyHash3 = ComposeNodes.setCompositeKeyHash;
                    if (composer3.inserting || !Equality.equals(composer3.nextSlot(), Integer.valueOf(keyHash3))) {
                        NodeSetter.updateCompositeKeyHash(keyHash3, composer3, keyHash3, setKeyHash3);
                    }
                    NodeUpdater.set(composer3, ComposeNodes.setModifier, materialized3);
                    // Unlike the other node branches, this one invokes the content directly with
                    // the column scope instance and flags 6, then closes the node's group itself
                    // with endGroup(true).
                    this.content.invoke(ColumnScopeInstance.INSTANCE, composer3, 6);
                    composer3.endGroup(true);
                } else {
                    composer3.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 3:
                UiComposer composer4 = (UiComposer) obj;
                int intValue4 = ((Number) obj2).intValue();
                if (composer4.shouldExecute(intValue4 & 1, (intValue4 & 3) != 2)) {
                    // Mode 3 creates no node. It forwards ScopeInstance and flags 6 straight to
                    // the content.
                    this.content.invoke(ScopeInstance.INSTANCE, composer4, 6);
                } else {
                    composer4.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            default:
                UiComposer composer5 = (UiComposer) obj;
                int intValue5 = ((Number) obj2).intValue();
                if (composer5.shouldExecute(intValue5 & 1, (intValue5 & 3) != 2)) {
                    // The default mode builds its modifier from the empty one and the label
                    // "Container". Its box policy passes true where modes 0 and 1 pass false.
                    UiModifier container = androidx.compose.ui.layout.a.c(ModifierFactory.EMPTY, "Container");
                    LayoutPolicy policy4 = BoxLayouts.measurePolicy(Alignments.boxAlignment, true);
                    int keyHash4 = UiHelpers.hashLong(composer5.compoundKeyHash);
                    CompositionScope locals4 = composer5.currentLocals();
                    UiModifier materialized4 = ListScaffold.materialize(composer5, container);
                    ComposerUtils.Companion.getClass();
                    NodeFactory factory4 = ComposeNodes.constructor;
                    composer5.startReusableNode();
                    if (composer5.inserting) {
                        composer5.createNode(factory4);
                    } else {
                        composer5.useNode();
                    }
                    NodeUpdater.set(composer5, ComposeNodes.setMeasurePolicy, policy4);
                    NodeUpdater.set(composer5, ComposeNodes.setLocals, locals4);
                    SharedLambda setKeyHash4 = ComposeNodes.setCompositeKeyHash;
                    if (composer5.inserting || !Equality.equals(composer5.nextSlot(), Integer.valueOf(keyHash4))) {
                        NodeSetter.updateCompositeKeyHash(keyHash4, composer5, keyHash4, setKeyHash4);
                    }
                    NodeUpdater.set(composer5, ComposeNodes.setModifier, materialized4);
                    ObjectUtils2.invokeContent(0, this.content, composer5, true);
                } else {
                    composer5.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
        }
    }
}
