/*
 * Compose helpers for the filter-list details dialog. spacer forwards to ButtonUi. labelled emits
 * one column layout node by hand, setting its measure policy, locals and a full-width modifier,
 * then composes a label text followed by the caller's content inside it.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;

/**
 * The rows of the filter-list details dialog: a spacer, and a labelled row (a full-width column
 * of a small label in the subtle colour over the row's content, 4 apart). content is called with
 * the column scope, the composer and the changed flags.
 */
public final class DialogRows {
    /**
     * Created once and reused, so every labelled row passes the same arrangement object.
     */
    private static final SpacedArrangement ROW_SPACING = new SpacedArrangement(4.0f, new AlignmentCallback((byte) 3));

    private DialogRows() {
    }

    /** Spacer(modifier). */
    public static void spacer(Composer composer, ModifierBase modifier) {
        ButtonUi.spacer(composer, modifier);
    }

    public static void labelled(String label, Object content, Composer composer, int changed) {
        composer.startReplaceGroup(-1282405563);
        ColumnMeasurePolicy policy = ColumnPolicies.columnMeasurePolicy(ROW_SPACING, Alignments.start, composer, 6);
        ComposeModifier materialized = ModifierUtils.materialize(composer, SizeKt.fillMaxWidth(ModifierRoot.INSTANCE, 1.0f));
        composer.startNode();
        // While inserting, a new node is created; on recomposition the existing node is reused and
        // the setters below update it.
        if (composer.inserting) {
            composer.createNode(NodeSetters.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(composer, NodeSetters.SET_MEASURE_POLICY, policy);
        NodeUpdater.set(composer, NodeSetters.SET_LOCALS, composer.currentLocals());
        NodeUpdater.set(composer, NodeSetters.SET_MODIFIER, materialized);
        TextStyleHolder typography = (TextStyleHolder) composer.consume(TextLocals.LocalTextStyle);
        long subtle = ((DimensionTokens) composer.consume(ThemeKeys.LocalTheme)).subtleColor;
        // The label colour comes from the theme's subtle role, and its style from labelMedium of
        // the current text style holder.
        TextUi.text(label, null, subtle, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, typography.labelMedium, composer, 0, 0, 131066);
        ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) content).invoke(ColumnContext.INSTANCE, composer, 6);
        // Closes, in reverse order, what startNode and startReplaceGroup opened above.
        composer.endGroup(true);
        composer.endGroup(false);
    }
}
