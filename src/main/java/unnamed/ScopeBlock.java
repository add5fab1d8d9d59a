/*
 * Holds the inputs a restart needs and, when invoked with a composer, calls one of two composables
 * again with updated changed flags. The byte kind picks the composable, and navController is read
 * only by the non-13 branch.
 */
package unnamed;

/**
 * Restart blocks taking the composer and the changed flags, by kind: 13 restarts
 * UiHelpers.EdgeToEdgeEffect; 1 restarts DomainUtils.ContentSection.
 */
public final class ScopeBlock implements Function2 {
    private final NavController navController;
    private final int changed;
    private final byte kind;

    public ScopeBlock(int changed, byte kind) {
        this(null, changed, kind);
    }

    public ScopeBlock(NavController navController, int changed, byte kind) {
        this.navController = navController;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // Bit 0 is set on changed before Bits.updateChangedFlags; the second invoke argument,
        // flags, is never read.
        int updated = Bits.updateChangedFlags(changed | 1);
        if (kind == 13) {
            UiHelpers.EdgeToEdgeEffect(updated, (UiComposer) composer);
        } else {
            // Every kind other than 13 lands here, not only 1; the two-argument constructor leaves
            // navController null for this branch.
            DomainUtils.ContentSection(navController, (Composer) composer, updated);
        }
        return Unit.INSTANCE;
    }
}
