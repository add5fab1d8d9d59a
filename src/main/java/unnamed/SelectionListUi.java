/*
 * Emits one column node and, inside it, one row node per item, each row under a replace group
 * keyed by its index. Each row's selected flag and click handler are built for that row and
 * attached as modifiers before the caller's itemContent composes inside the row.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;

import java.util.List;

/**
 * A list to choose one item from (the filter-list selection): a full-width column with one row per
 * item, in order. A row is clickable with the RadioButton role and publishes whether its item is
 * the selected one; its click calls onSelect with the item, unless the list is locked. itemContent
 * is called with the item, the composer and the changed flags.
 */
public final class SelectionListUi {
    private SelectionListUi() {
    }

    public static void selectionList(List items, Object selected, CallbackConsumer onSelect, ModifierBase modifier, boolean locked,
            Object itemContent, Composer composer, int changed) {
        // This group is closed by the final endGroup(false), and the node started below is closed
        // by endGroup(true).
        composer.startReplaceGroup(-1547329905);
        // A null modifier means the plain root modifier; the column always fills the width on top
        // of it.
        ModifierBase base = modifier == null ? ModifierRoot.INSTANCE : modifier;
        ColumnMeasurePolicy policy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, Alignments.start, composer, 0);
        ComposeModifier materialized = ModifierUtils.materialize(composer, SizeKt.fillMaxWidth(base, 1.0f));
        composer.startNode();
        // A node is created only on first composition; afterwards the existing node is reused and
        // the setters below apply to it.
        if (composer.inserting) {
            composer.createNode(NodeSetters.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(composer, NodeSetters.SET_MEASURE_POLICY, policy);
        NodeUpdater.set(composer, NodeSetters.SET_LOCALS, composer.currentLocals());
        NodeUpdater.set(composer, NodeSetters.SET_MODIFIER, materialized);
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            // One group per position, so rows keep their slots while the list stays the same length.
            composer.startReplaceGroup(i);
            // Uses Objects.equals, so a null selected value marks null items, and every item equal
            // to selected is shown as selected.
            row(item, java.util.Objects.equals(item, selected), onSelect, locked, itemContent, composer);
            composer.endGroup(false);
        }
        composer.endGroup(true);
        composer.endGroup(false);
    }

    private static void row(Object item, boolean isSelected, CallbackConsumer onSelect, boolean locked, Object itemContent,
            Composer composer) {
        // The click captures this row's item, so each row reports its own item.
        Action click = new Action() {
            @Override
            public Object invoke() {
                onSelect.invoke(item);
                return Unit.INSTANCE;
            }
        };
        // Clicks are disabled when locked, but the role and the selected flag still attach.
        ModifierBase rowModifier = SizeKt.fillMaxWidth(ModifierRoot.INSTANCE, 1.0f)
                .then(new androidx.compose.foundation.ClickableElement(!locked, null, ModifierLocal.RADIO_BUTTON, click, null))
                .then(new androidx.compose.ui.semantics.AppendedSemanticsElement(new CallbackConsumer() {
                    @Override
                    public Object invoke(Object receiver) {
                        ((PropertyReceiver) receiver).set(SemanticsProps.SELECTED, isSelected);
                        return Unit.INSTANCE;
                    }
                }, false));
        ComposeModifier materialized = ModifierUtils.materialize(composer, rowModifier);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(NodeSetters.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        // After the modifier and locals are set, itemContent composes inside the row; it must be a
        // Function3, or the cast fails, and it is always passed changed flags of 0.
        NodeUpdater.set(composer, NodeSetters.SET_MODIFIER, materialized);
        NodeUpdater.set(composer, NodeSetters.SET_LOCALS, composer.currentLocals());
        ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) itemContent).invoke(item, composer, 0);
        // Closes the row node opened by startNode above.
        composer.endGroup(true);
    }
}
