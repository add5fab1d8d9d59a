/*
 * Composable content for a selection container that handles only kind 9. It emits a container
 * group over the plain root modifier and composes the children inside it. When the composer allows
 * skipping, the whole group is skipped instead.
 */
package unnamed;

/**
 * A selection container's layout content (kind 9: SimpleLayout over the manager): a node holding
 * the container's children. The selection handles and the manager's modifier (pointer input) are
 * the renderer's.
 */
public final class p00 implements Function2 {
    private final ComposableLambdaAlias children;
    private final SelectionManager manager;
    private final byte kind;

    public p00(ComposableLambdaAlias children, SelectionManager manager, byte kind) {
        this.children = children;
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // Other kinds throw with the kind in the message instead of composing nothing.
        if (kind != 9) {
            throw new IllegalStateException("p00 kind " + kind);
        }
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // The children are invoked with changed 0, so they receive no change information from
            // this level.
            SettingRowLayout.container(composer, 1426205651, ModifierRoot.INSTANCE, () -> children.invoke(composer, 0));
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
