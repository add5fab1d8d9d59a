/*
 * Turns a captured value into Compose UI content, or reads a label from it, depending on which
 * variant it is. The kind byte set at construction picks the branch, and invoke receives the
 * composer plus a changed-flags number. Kind 1 builds a sized box node that carries a remembered
 * semantics block and then runs the captured content inside it. Any other kind except 0 returns a
 * label string instead of the unit result.
 */
package unnamed;

import androidx.compose.ui.semantics.AppendedSemanticsElement;

public final class ComposeContentLambda implements Function2 {
    /**
     * Chooses the branch invoke takes: 0, 1, or any other value for the label branch.
     */
    public final byte kind;
    /**
     * Branch-specific payload: an ImageTransform for kind 1 and a TextContextMenuItem for the
     * label branch; kind 0 never reads it.
     */
    public final Object captured;

    public ComposeContentLambda(Object captured, byte kind) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte kind = this.kind;
        UnitResult unit = UnitResult.INSTANCE;
        Object captured = this.captured;
        switch (kind) {
            case 0:
                UiComposer composer = (UiComposer) composerArg;
                int flags = ((Number) changedArg).intValue();
                // Only the low two bits of the flags matter here; for example flags 2 passes 0 and
                // false, so the composer may skip this group.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    throw null;
                }
                composer.skipToGroupEnd();
                return unit;
            case 1:
                UiComposer dialogComposer = (UiComposer) composerArg;
                int dialogFlags = ((Number) changedArg).intValue();
                ImageTransform imageTransform = (ImageTransform) captured;
                if (dialogComposer.shouldExecute(dialogFlags & 1, (dialogFlags & 3) != 2)) {
                    String title = ComposeSupport.stringResource(2131624117, dialogComposer);
                    UiModifier baseModifier = (UiModifier) imageTransform.modifier;
                    LayoutConstant layoutConstant = LayoutConstants.PRIMARY;
                    UiModifier sized = androidx.compose.foundation.layout.b.r(baseModifier, 280.0f, 560.0f, 10);
                    // The semantics block is rebuilt only when the title string changes or nothing
                    // has been remembered yet, so recompositions with the same title reuse it.
                    boolean titleChanged = dialogComposer.changed(title);
                    Object semantics = dialogComposer.rememberedValue();
                    if (titleChanged || semantics == RememberSentinel.EMPTY) {
                        semantics = new SemanticsLambda(title, (byte) 2);
                        dialogComposer.updateRememberedValue(semantics);
                    }
                    UiModifier withSemantics = sized.then(new AppendedSemanticsElement((SemanticsBlock) semantics, false));
                    LayoutPolicy policy = BoxLayout.measurePolicy(BoxAlignments.DEFAULT, true);
                    int keyHash = ComposeSupport.keyHashOf(dialogComposer.compoundKeyHash);
                    LocalValueMap localMap = dialogComposer.currentLocalMap();
                    UiModifier materialized = Closeables.materializeModifier(dialogComposer, withSemantics);
                    UiNode.COMPANION.getClass();
                    NodeFactory factory = UiNodeOps.CONSTRUCTOR;
                    dialogComposer.startReusableNode();
                    // When the composer is inserting, a new node is created from the factory;
                    // otherwise the existing node at this position is reused.
                    if (dialogComposer.inserting) {
                        dialogComposer.createNode(factory);
                    } else {
                        dialogComposer.useNode();
                    }
                    NodeUpdater.set(dialogComposer, UiNodeOps.SET_MEASURE_POLICY, policy);
                    NodeUpdater.set(dialogComposer, UiNodeOps.SET_LOCAL_MAP, localMap);
                    NodeSetter setKeyHash = UiNodeOps.SET_KEY_HASH;
                    // The key hash is written only on insertion or when the remembered value
                    // differs from it, which avoids a redundant node update.
                    if (dialogComposer.inserting || !Equality.areEqual(dialogComposer.rememberedValue(), keyHash)) {
                        ClientIdProvider.updateKeyHash(keyHash, dialogComposer, keyHash, setKeyHash);
                    }
                    NodeUpdater.set(dialogComposer, UiNodeOps.SET_MODIFIER, materialized);
                    ComposableLambdaImpl content = (ComposableLambdaImpl) imageTransform.content;
                    // The captured content runs after every node property has been set, so it
                    // composes as children of the fully configured box.
                    CollectionsUtil.invokeContent(0, content, dialogComposer, true);
                } else {
                    dialogComposer.skipToGroupEnd();
                }
                return unit;
            default:
                UiComposer labelComposer = (UiComposer) composerArg;
                ((Number) changedArg).intValue();
                // The label is read inside its own replace group, and that group is closed before
                // the label string is returned.
                labelComposer.startReplaceGroup(666084174);
                String label = ((TextContextMenuItem) captured).label;
                labelComposer.endGroup(false);
                return label;
        }
    }
}
