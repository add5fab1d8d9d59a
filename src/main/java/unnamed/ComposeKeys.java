/*
 * Key helpers, plus a composable that emits one group node holding two slots, with restart and
 * skip logic.
 */
package unnamed;

/** Composer key helpers. */
public final class ComposeKeys {
    private ComposeKeys() {
    }

    /** The composite key hash that layout nodes store (currentCompositeKeyHash). */
    public static int compoundKeyHash(int hash) {
        return hash;
    }

    /** Two slots in one node, first then second. */
    public static void TwoSlotLayout(ButtonShape first, ButtonShape second, Composer composer, int changed) {
        composer.startRestartGroup(1283553154);
        // Bit value 4 or 2 records whether first changed, 32 or 16 whether second did; 2 and 16
        // mean unchanged.
        int dirty = changed | (composer.changedInstance(first) ? 4 : 2) | (composer.changedInstance(second) ? 32 : 16);
        // Mask 19 keeps bit value 1 and the unchanged bits: with neither changed and no force the
        // result is 2|16 = 18 and the body is skipped, while a changed first gives 16 and runs it.
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            GroupNode.emit(composer, 1283553155, ModifierRoot.INSTANCE, new Function2() {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    Composer.invokeFunction2(first, composerArg, 0);
                    Composer.invokeFunction2(second, composerArg, 0);
                    return Unit.INSTANCE;
                }
            });
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block captures first and second, so a recomposition reruns with the same
            // slots.
            scope.updateScope(new ComposeContentFactory(first, second, (byte) 21));
        }
    }
}
