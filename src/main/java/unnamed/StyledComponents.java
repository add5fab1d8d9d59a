/*
 * Emits one leaf node inside a restart group, skipping the emit when nothing changed, and
 * registers itself to rerun with the same arguments.
 */
package unnamed;

/** An item drawn with a style: one node; the style and its spec are the stand-in renderer's. */
public final class StyledComponents {
    private StyledComponents() {
    }

    public static void StyledItem(ItemStyle style, StyleSpec spec, Composer composer, int changed) {
        composer.startRestartGroup(-1755101170);
        int dirty = changed | (composer.changed(style) ? 4 : 2) | (composer.changed(spec) ? 32 : 16);
        // With changed 0 and both arguments unchanged, dirty is 2 | 16 = 18, so the second test is
        // false; a changed style gives 20, which makes it true.
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            LeafNode.emit(composer, -1755101169, ModifierRoot.INSTANCE);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeContentFactory(style, spec, (byte) 10));
        }
    }
}
